package austin.selectBeans;

import austin.context.AustinContext;

/**
 * The page to go back to from the current one.
 */
public class BackLink {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/selectBeans/BackLink.java#1 $";
    private static final String cvsTagName = "$Name$";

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
