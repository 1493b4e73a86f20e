package austin.gendb;

/**
 * A row of access control groups: its id (given when inserted), its company and its name.
 */
public class GenSecObgObjectGroup
{
	int m_iId = -1;
	int m_iCompanyId;
	String m_sName;

	public GenSecObgObjectGroup(int iCompanyId, String sName)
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
