package austin.selectBeans;

import austin.context.AustinContext;

/**
 * The page to go back to from the current one.
 */
public class BackLink {
    private String m_sUrl;

    public BackLink(String sUrl) {
	m_sUrl = sUrl;
    }

    /**
     * An HTML button that opens the page to go back to.
     */
    public String displayBackButton(AustinContext x) {
	return(new StringBuffer()
	       .append("<input type='button' value='Back' onclick=\"location.href='")
	       .append(m_sUrl)
	       .append("'\">")
	       .toString());
    }
}
