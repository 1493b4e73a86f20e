package austin.gendb;

import austin.context.AustinContext;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The attribute groups of every company, kept in process (shared by every context).
 */
public class GenCtgAtgAttrGroupTable
{
	private static HashMap s_hmById = new HashMap();
	private static int s_iNextId = 1;

	/**
	 * Saves the row and gives it the next id.
	 */
	public static synchronized void insert(AustinContext ctx, GenCtgAtgAttrGroup row)
	{
		row.m_iId = s_iNextId++;
		s_hmById.put(new Integer(row.m_iId), row);
	}

	/**
	 * The row of the id, null when there is none.
	 */
	public static synchronized GenCtgAtgAttrGroup getById(AustinContext ctx, int iId)
	{
		return (GenCtgAtgAttrGroup) s_hmById.get(new Integer(iId));
	}

	/**
	 * The row of the company with that name, null when there is none.
	 */
	public static synchronized GenCtgAtgAttrGroup getByName(AustinContext ctx, int iCompanyId, String sName)
	{
		for (Iterator it = s_hmById.values().iterator(); it.hasNext(); ) {
			GenCtgAtgAttrGroup row = (GenCtgAtgAttrGroup) it.next();
			if (row.m_iCompanyId == iCompanyId && row.m_sName.equals(sName))
				return row;
		}
		return null;
	}
}
