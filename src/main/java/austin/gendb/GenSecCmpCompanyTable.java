package austin.gendb;

import austin.context.AustinContext;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The company table. Its rows live in a process-wide store keyed by company id, shared by every
 * AustinContext.
 */
public class GenSecCmpCompanyTable {
    /** The id of no company. */
    public static final int COMPANY_ID_DEFAULT_VALUE = -1;

    private static HashMap m_hmRows = new HashMap();

    /** Adds the row, replacing any row with the same company id. */
    public static synchronized void insert(AustinContext ctx, GenSecCmpCompany row) {
	m_hmRows.put(Integer.valueOf(row.getCompanyId()), row);
    }

    /** @return the company with this id, or <code>null</code>. */
    public static synchronized GenSecCmpCompany getById(AustinContext ctx, int iCompanyId) {
	return((GenSecCmpCompany) m_hmRows.get(Integer.valueOf(iCompanyId)));
    }

    /** @return the company with this name, or <code>null</code>. */
    public static synchronized GenSecCmpCompany getByName(AustinContext ctx, String sCompanyName) {
	Iterator it = m_hmRows.values().iterator();
	while (it.hasNext()) {
	    GenSecCmpCompany cc = (GenSecCmpCompany) it.next();
	    if (cc.getCompanyName().equals(sCompanyName)) {
		return(cc);
	    }
	}
	return(null);
    }

    /** @return the company with this code, or <code>null</code>. */
    public static synchronized GenSecCmpCompany getByCode(AustinContext ctx, String sCompanyCode) {
	Iterator it = m_hmRows.values().iterator();
	while (it.hasNext()) {
	    GenSecCmpCompany cc = (GenSecCmpCompany) it.next();
	    if (cc.getCompanyCode().equals(sCompanyCode)) {
		return(cc);
	    }
	}
	return(null);
    }
}
