package austin.gendb;

import austin.context.AustinContext;

import java.util.HashMap;

/**
 * The workflow definition table. Its rows live in a process-wide store shared by every
 * AustinContext; a row is found by its company and its id.
 */
public class GenWflWfdWorkflowDefTable {
    private static HashMap m_hmRows = new HashMap();

    /** Saves the row, in place of the row of the same company and id if there is one. */
    public static synchronized void insert(AustinContext ctx, GenWflWfdWorkflowDef row) {
	m_hmRows.put(row.getCompanyId() + "/" + row.getId(), row);
    }

    /** @return the row of this company with this id, or <code>null</code>. */
    public static synchronized GenWflWfdWorkflowDef getById(AustinContext ctx, int iCompanyId, int iId) {
	return((GenWflWfdWorkflowDef) m_hmRows.get(iCompanyId + "/" + iId));
    }
}
