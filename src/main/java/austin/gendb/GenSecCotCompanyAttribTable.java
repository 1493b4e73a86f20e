package austin.gendb;

import austin.context.AustinContext;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The company attribute table. Its rows live in a process-wide store shared by every
 * AustinContext.
 */
public class GenSecCotCompanyAttribTable {
    private static ArrayList m_alRows = new ArrayList();

    public static synchronized void insert(AustinContext ctx, GenSecCotCompanyAttrib row) {
	m_alRows.add(row);
    }

    /** Removes every row of this company with this attribute name. */
    public static synchronized void delByCompanyAttribName(AustinContext ctx, int iCompanyId, String sAttribName) {
	Iterator it = m_alRows.iterator();
	while (it.hasNext()) {
	    GenSecCotCompanyAttrib row = (GenSecCotCompanyAttrib) it.next();
	    if (row.getCompanyId() == iCompanyId && row.getAttribName().equals(sAttribName)) {
		it.remove();
	    }
	}
    }

    /** @return the row of this company with this attribute name, or <code>null</code>. */
    public static synchronized GenSecCotCompanyAttrib getByCompanyAttribName(AustinContext ctx, int iCompanyId, String sAttribName) {
	Iterator it = m_alRows.iterator();
	while (it.hasNext()) {
	    GenSecCotCompanyAttrib row = (GenSecCotCompanyAttrib) it.next();
	    if (row.getCompanyId() == iCompanyId && row.getAttribName().equals(sAttribName)) {
		return(row);
	    }
	}
	return(null);
    }
}
