package austin.gendb;

/**
 * A row of the company table: the company's id, name and code.
 */
public class GenSecCmpCompany {
    private int m_iCompanyId;
    private String m_sCompanyName;
    private String m_sCompanyCode;

    public GenSecCmpCompany(int iCompanyId, String sCompanyName, String sCompanyCode) {
	m_iCompanyId = iCompanyId;
	m_sCompanyName = sCompanyName;
	m_sCompanyCode = sCompanyCode;
    }

    public int getCompanyId() {
	return(m_iCompanyId);
    }

    public String getCompanyName() {
	return(m_sCompanyName);
    }

    public String getCompanyCode() {
	return(m_sCompanyCode);
    }
}
