package austin.gendb;

import austin.context.AustinContext;

import java.util.HashMap;

/**
 * The collaboration entry mapping (CEM) table. Its rows live in a process-wide store shared by
 * every AustinContext; an entry of a collaboration area has at most one row.
 */
public class GenWflCemCollEntryMappingTable {
    private static HashMap m_hmRows = new HashMap();

    /** Saves the row, in place of the row of the same collaboration area entry if there is one. */
    public static synchronized void insert(AustinContext ctx, GenWflCemCollEntryMapping row) {
	m_hmRows.put(row.getCompanyId() + "/" + row.getCaId() + "/" + row.getCaEntryId(), row);
    }

    /** @return the row of this entry of this collaboration area, or <code>null</code>. */
    public static synchronized GenWflCemCollEntryMapping getByCaEntryId(AustinContext ctx, int iCompanyId, int iCaId, int iCaEntryId) {
	return((GenWflCemCollEntryMapping) m_hmRows.get(iCompanyId + "/" + iCaId + "/" + iCaEntryId));
    }
}
