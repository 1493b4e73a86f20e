package austin.gendb;

/**
 * A row of attribute groups: its id (given when inserted), its company and its name.
 */
public class GenCtgAtgAttrGroup
{
	int m_iId = -1;
	int m_iCompanyId;
	String m_sName;

	public GenCtgAtgAttrGroup(int iCompanyId, String sName)
	{
		m_iCompanyId = iCompanyId;
		m_sName = sName;
	}

	public int getId()
	{
		return m_iId;
	}

	public String getName()
	{
		return m_sName;
	}
}
