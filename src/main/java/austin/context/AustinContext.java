package austin.context;

import austin.security.SecurityContext;
import trigo_content.common.CatalogMgr;
import trigo_content.common.LkpMgr;
import trigo_content.interfaces.ILkpMgr;
import trigo_docstore.common.DocStoreMgr;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * What the product knows of the session a call runs in: its company, its user's rights, its
 * messages and the managers of its data.
 */
public class AustinContext
{
    public static final String MESSAGES_BUNDLE = "messages";

    int m_iCompanyId;
    SecurityContext m_securityContext;
    PerfLog m_perfLog = new PerfLog();
    CatalogMgr m_catalogMgr = null;
    DocStoreMgr m_docStoreMgr = null;
    LkpMgr m_lkpMgr = null;

    public AustinContext(int iCompanyId)
    {
        this(iCompanyId, new SecurityContext(new String[0]));
    }

    public AustinContext(int iCompanyId, SecurityContext securityContext)
    {
        m_iCompanyId = iCompanyId;
        m_securityContext = securityContext;
    }

    public int getCompanyId()
    {
        return m_iCompanyId;
    }

    public SecurityContext getSecurityContext()
    {
        return m_securityContext;
    }

    public PerfLog getPerfLog()
    {
        return m_perfLog;
    }

    public synchronized CatalogMgr getCatalogMgr()
    {
        if (null == m_catalogMgr) { m_catalogMgr = new CatalogMgr(this); }
        return m_catalogMgr;
    }

    public synchronized DocStoreMgr getDocStoreMgr()
    {
        if (null == m_docStoreMgr) { m_docStoreMgr = new DocStoreMgr(this); }
        return m_docStoreMgr;
    }

    public synchronized ILkpMgr getLkpMgr()
    {
        if (null == m_lkpMgr) { m_lkpMgr = new LkpMgr(this); }
        return m_lkpMgr;
    }

    /**
     * The message of the key in the messages bundle, formatted with the arguments (none when null).
     */
    public String getMessage(String sKey, Object[] args)
    {
        String sPattern = ResourceBundle.getBundle(MESSAGES_BUNDLE).getString(sKey);
        return MessageFormat.format(sPattern, (null == args) ? new Object[0] : args);
    }

    /**
     * An image tag whose source is the key's value in the messages bundle.
     */
    public String getImageString(String sKey, int iWidth, int iHeight, String sAlt)
    {
        return new StringBuffer().append("<img src=\"")
            .append(ResourceBundle.getBundle(MESSAGES_BUNDLE).getString(sKey))
            .append("\" width=").append(iWidth).append(" height=").append(iHeight)
            .append(" border=0 alt=\"").append(sAlt).append("\">").toString();
    }
}
