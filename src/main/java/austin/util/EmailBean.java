package austin.util;

/**
 * What an e-mail of the product is made of.
 */
public class EmailBean
{
    public static final String HTML_TYPE = "text/html";
}
