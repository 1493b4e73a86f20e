package austin.gendb;

import austin.context.AustinContext;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The access control groups of every company, kept in process (shared by every context).
 */
public class GenSecObgObjectGroupTable
{
	private static HashMap s_hmById = new HashMap();
	private static int s_iNextId = 1;

	/**
	 * Saves the row and gives it the next id.
	 */
	public static synchronized void insert(AustinContext ctx, GenSecObgObjectGroup row)
	{
		row.m_iId = s_iNextId++;
		s_hmById.put(new Integer(row.m_iId), row);
	}

	/**
	 * The row of the id, null when there is none.
	 */
	public static synchronized GenSecObgObjectGroup getById(AustinContext ctx, int iId)
	{
		return (GenSecObgObjectGroup) s_hmById.get(new Integer(iId));
	}

	/**
	 * The row of the company with that name, null when there is none.
	 */
	public static synchronized GenSecObgObjectGroup getByName(AustinContext ctx, String sName, int iCompanyId)
	{
		for (Iterator it = s_hmById.values().iterator(); it.hasNext(); ) {
			GenSecObgObjectGroup row = (GenSecObgObjectGroup) it.next();
			if (row.m_iCompanyId == iCompanyId && row.m_sName.equals(sName))
				return row;
		}
		return null;
	}
}
