package trigo_element.common;

import trigo_element.interfaces.INode;

/**
 * The value an entry holds for one node of its spec.
 */
public class EntryNode
{
    INode m_node;
    AttrValue m_value = null;
    boolean m_bEnabled = false;

    public EntryNode(INode node)
    {
        m_node = node;
    }

    public Object getNode()
    {
        return m_node;
    }

    /**
     * Null when the entry holds no value for the node.
     */
    public AttrValue getValue()
    {
        return m_value;
    }

    public void setValue(AttrValue value)
    {
        m_value = value;
    }

    public boolean isEnabled()
    {
        return m_bEnabled;
    }

    public void setEnabled(boolean bEnabled)
    {
        m_bEnabled = bEnabled;
    }
}
