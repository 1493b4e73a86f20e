package austin.gendb;

/**
 * A row of the workflow definition table: the saved definition of a workflow of a company.
 */
public class GenWflWfdWorkflowDef {
    private int m_iCompanyId;
    private int m_iId;
    private String m_sName;

    public GenWflWfdWorkflowDef(int iCompanyId, int iId, String sName) {
	m_iCompanyId = iCompanyId;
	m_iId = iId;
	m_sName = sName;
    }

    public int getCompanyId() {
	return(m_iCompanyId);
    }

    public int getId() {
	return(m_iId);
    }

    public String toString() {
	return("GenWflWfdWorkflowDef[companyId=" + m_iCompanyId + ", id=" + m_iId + ", name=" + m_sName + "]");
    }
}
