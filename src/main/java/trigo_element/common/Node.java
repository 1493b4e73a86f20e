package trigo_element.common;

import trigo_element.interfaces.INode;

/**
 * A node of a spec: an attribute path with the id it was given when the spec was built.
 */
public class Node implements INode
{
    int m_iId;
    String m_sPath;

    public Node(int iId, String sPath)
    {
        m_iId = iId;
        m_sPath = sPath;
    }

    public int getId()
    {
        return m_iId;
    }

    public String getPath()
    {
        return m_sPath;
    }

    public String toString()
    {
        return m_sPath;
    }
}
