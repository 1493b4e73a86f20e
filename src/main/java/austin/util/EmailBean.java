package austin.util;

/**
 * What an e-mail of the product is made of.
 */
public class EmailBean
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/EmailBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final String HTML_TYPE = "text/html";
}
