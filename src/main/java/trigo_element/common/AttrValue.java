package trigo_element.common;

/**
 * The value of an attribute of an entry.
 */
public class AttrValue
{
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
