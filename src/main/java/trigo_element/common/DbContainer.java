package trigo_element.common;

/**
 * The stored row of a container (a category tree): its id, company and name.
 */
public class DbContainer
{
    int m_iId;
    int m_iCompanyId;
    String m_sName;

    public DbContainer(int iId, int iCompanyId, String sName)
    {
        m_iId = iId;
        m_iCompanyId = iCompanyId;
        m_sName = sName;
    }

    public int getId()
    {
        return m_iId;
    }

    public int getCompanyId()
    {
        return m_iCompanyId;
    }

    public String getName()
    {
        return m_sName;
    }
}
