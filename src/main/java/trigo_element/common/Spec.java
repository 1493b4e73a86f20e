package trigo_element.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_element.interfaces.IMutableSpec;
import trigo_element.interfaces.INode;

/**
 * A spec: the ordered attribute paths (nodes) of its entries and its own attributes (file type,
 * delimiter...). The first node is the primary key of the entries. Each node gets a process-wide
 * unique id when the spec is built; the spec gets its id on its first save.
 */
public class Spec implements IMutableSpec
{
    private static int s_iNextNodeId = 1;

    AustinContext m_ctx;
    int m_iId = -1;
    String m_sName;
    ArrayList m_alNodes = new ArrayList();
    HashMap m_hmNodes = new HashMap();
    HashMap m_hmAttributes = new HashMap();

    public Spec(AustinContext ctx, String sName, String[] saNodePaths)
    {
        m_ctx = ctx;
        m_sName = sName;
        for (int i = 0; i < saNodePaths.length; i++)
        {
            Node node = new Node(nextNodeId(), saNodePaths[i]);
            m_alNodes.add(node);
            m_hmNodes.put(saNodePaths[i], node);
        }
    }

    private static synchronized int nextNodeId()
    {
        return s_iNextNodeId++;
    }

    public int getId()
    {
        return m_iId;
    }

    public void setId(int iId)
    {
        m_iId = iId;
    }

    public String getName()
    {
        return m_sName;
    }

    public int getCompanyId()
    {
        return m_ctx.getCompanyId();
    }

    public String getAttributeValue(String sName)
    {
        return (String) m_hmAttributes.get(sName);
    }

    public void setAttributeValue(String sName, String sValue)
    {
        m_hmAttributes.put(sName, sValue);
    }

    public INode getINode(String sPath)
    {
        return (INode) m_hmNodes.get(sPath);
    }

    /**
     * The nodes in the order of their paths at construction.
     */
    public ArrayList getNodes()
    {
        return m_alNodes;
    }

    /**
     * Mode 0 saves a new spec (it gets its id), mode 2 replaces the stored spec of this id.
     */
    public void toDB(int iMode) throws AustinException
    {
        m_ctx.getCatalogMgr().saveSpec(this, iMode);
    }
}
