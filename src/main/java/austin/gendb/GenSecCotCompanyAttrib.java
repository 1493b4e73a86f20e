package austin.gendb;

/**
 * A row of the company attribute table: a named value held for one company.
 */
public class GenSecCotCompanyAttrib {
    private int m_iCompanyId;
    private String m_sAttribName;
    private String m_sAttribValue;

    public GenSecCotCompanyAttrib(int iCompanyId, String sAttribName, String sAttribValue) {
	m_iCompanyId = iCompanyId;
	m_sAttribName = sAttribName;
	m_sAttribValue = sAttribValue;
    }

    public int getCompanyId() {
	return(m_iCompanyId);
    }

    public String getAttribName() {
	return(m_sAttribName);
    }

    public String getAttribValue() {
	return(m_sAttribValue);
    }
}
