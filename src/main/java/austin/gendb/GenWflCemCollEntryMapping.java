package austin.gendb;

/**
 * A row of the collaboration entry mapping (CEM) table: an entry of a collaboration area and
 * the id of its source entry in the source container.
 */
public class GenWflCemCollEntryMapping {
    private int m_iCompanyId;
    private int m_iCaId;
    private int m_iCaEntryId;
    private int m_iSrcEntryId;

    public GenWflCemCollEntryMapping(int iCompanyId, int iCaId, int iCaEntryId, int iSrcEntryId) {
	m_iCompanyId = iCompanyId;
	m_iCaId = iCaId;
	m_iCaEntryId = iCaEntryId;
	m_iSrcEntryId = iSrcEntryId;
    }

    public int getCompanyId() {
	return(m_iCompanyId);
    }

    public int getCaId() {
	return(m_iCaId);
    }

    public int getCaEntryId() {
	return(m_iCaEntryId);
    }

    public int getSrcEntryId() {
	return(m_iSrcEntryId);
    }
}
