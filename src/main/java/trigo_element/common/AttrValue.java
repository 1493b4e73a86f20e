package trigo_element.common;

/**
 * The value of an attribute of an entry.
 */
public class AttrValue
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/trigo_element/common/AttrValue.java#1 $";
    private static final String cvsTagName = "$Name$";

    String m_sValue;

    public AttrValue(String sValue)
    {
        m_sValue = sValue;
    }

    public String toString()
    {
        return m_sValue;
    }
}
