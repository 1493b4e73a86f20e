package trigo_element.common;

import austin.error.AustinException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import trigo_element.interfaces.IEntry;
import trigo_element.interfaces.INode;

/**
 * Base of items and categories: the attribute values of an entry, one EntryNode per node of its
 * spec, ordered by node.
 */
public abstract class AbstractEntry implements IEntry
{
    /**
     * Orders entry nodes by the id of their node, so an entry holds one entry node per node.
     */
    public static class NodeExistenceComparator implements Comparator
    {
        public static final Comparator inst = new NodeExistenceComparator();

        public int compare(Object o1, Object o2)
        {
            int iId1 = ((INode) ((EntryNode) o1).getNode()).getId();
            int iId2 = ((INode) ((EntryNode) o2).getNode()).getId();
            return (iId1 < iId2) ? -1 : ((iId1 == iId2) ? 0 : 1);
        }
    }

    protected int m_iId = -1;
    protected Spec m_spec;
    protected TreeSet m_tsAttributes = new TreeSet(NodeExistenceComparator.inst);

    protected AbstractEntry(Spec spec)
    {
        m_spec = spec;
        if (null != spec)
        {
            ArrayList alNodes = spec.getNodes();
            for (int i = 0; i < alNodes.size(); i++)
            {
                m_tsAttributes.add(new EntryNode((INode) alNodes.get(i)));
            }
        }
    }

    public int getId()
    {
        return m_iId;
    }

    public TreeSet getAttributeSet()
    {
        return m_tsAttributes;
    }

    public void setEnabledForAllAttributes(boolean bEnabled)
    {
        for (Iterator it = m_tsAttributes.iterator(); it.hasNext(); )
        {
            ((EntryNode) it.next()).setEnabled(bEnabled);
        }
    }

    /**
     * The entry node of the spec node at the path, or null when the spec has no such path.
     */
    protected EntryNode getEntryNode(String sPath)
    {
        for (Iterator it = m_tsAttributes.iterator(); it.hasNext(); )
        {
            EntryNode entryNode = (EntryNode) it.next();
            if (((INode) entryNode.getNode()).getPath().equals(sPath))
            {
                return entryNode;
            }
        }
        return null;
    }

    public void setAttributeValue(String sPath, String sValue) throws AustinException
    {
        EntryNode entryNode = getEntryNode(sPath);
        if (null == entryNode)
        {
            throw new AustinException("No attribute " + sPath + " in the spec of this entry");
        }
        entryNode.setValue(null == sValue ? null : new AttrValue(sValue));
    }

    /**
     * Null when the entry holds no value at the path.
     */
    public String getAttributeValue(String sPath)
    {
        EntryNode entryNode = getEntryNode(sPath);
        if (null == entryNode || null == entryNode.getValue())
        {
            return null;
        }
        return entryNode.getValue().toString();
    }

    /**
     * Copies from the entry the values of the nodes whose ids (Integer) are in the list; the
     * values of the other nodes stay as they are.
     */
    public void copyAttributes(IEntry entry, ArrayList alNodeIds) throws AustinException
    {
        for (Iterator it = entry.getAttributeSet().iterator(); it.hasNext(); )
        {
            EntryNode srcNode = (EntryNode) it.next();
            if (!alNodeIds.contains(new Integer(((INode) srcNode.getNode()).getId())))
            {
                continue;
            }
            EntryNode destNode = (EntryNode) m_tsAttributes.ceiling(srcNode);
            if (null != destNode && 0 == NodeExistenceComparator.inst.compare(destNode, srcNode))
            {
                destNode.setValue(srcNode.getValue());
            }
        }
    }
}
