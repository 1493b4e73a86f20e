package austin.util;

import austin.error.AustinException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;

/**
 * An element of an XML document, read by paths: "a/b" names child elements, "@x" an attribute,
 * and "a/b/@x" an attribute of a descendant.
 */
public class AustinNode
{
    Element m_element;

    public AustinNode(Element element)
    {
        m_element = element;
    }

    public Node getNode()
    {
        return m_element;
    }

    /**
     * The first element at the path, or null.
     */
    public AustinNode getNode(String sPath)
    {
        AustinNode[] nodes = getNodes(sPath, false);
        return (null == nodes) ? null : nodes[0];
    }

    public AustinNode[] getNodes(String sPath)
    {
        return getNodes(sPath, true);
    }

    /**
     * The elements at the path. When there are none: an empty array, or null when bEmptyIfNone is
     * false.
     */
    public AustinNode[] getNodes(String sPath, boolean bEmptyIfNone)
    {
        ArrayList alNodes = new ArrayList();
        alNodes.add(m_element);
        String[] saSteps = sPath.split("/");
        for (int ii = 0; ii < saSteps.length; ii++)
        {
            ArrayList alNext = new ArrayList();
            for (int jj = 0; jj < alNodes.size(); jj++)
            {
                for (Node n = ((Element) alNodes.get(jj)).getFirstChild(); null != n; n = n.getNextSibling())
                {
                    if (Node.ELEMENT_NODE == n.getNodeType() && n.getNodeName().equals(saSteps[ii]))
                    {
                        alNext.add(n);
                    }
                }
            }
            alNodes = alNext;
        }
        if (alNodes.isEmpty() && !bEmptyIfNone)
        {
            return null;
        }
        AustinNode[] nodes = new AustinNode[alNodes.size()];
        for (int ii = 0; ii < nodes.length; ii++)
        {
            nodes[ii] = new AustinNode((Element) alNodes.get(ii));
        }
        return nodes;
    }

    /**
     * The text of this element.
     */
    public String getValue()
    {
        return m_element.getTextContent();
    }

    public String getValue(String sPath) throws AustinException
    {
        return getValue(sPath, true);
    }

    /**
     * The text at the path, or the attribute's value for a last step "@x". When there is none, it
     * throws if bThrowIfMissing, else gives null.
     */
    public String getValue(String sPath, boolean bThrowIfMissing) throws AustinException
    {
        String sFullPath = sPath;
        String sAttr = null;
        int iAt = sPath.lastIndexOf('@');
        if (iAt >= 0)
        {
            sAttr = sPath.substring(iAt + 1);
            sPath = (iAt > 0) ? sPath.substring(0, iAt - 1) : "";
        }
        AustinNode node = (0 == sPath.length()) ? this : getNode(sPath);
        String sValue = null;
        if (null != node)
        {
            if (null == sAttr)
            {
                sValue = node.getValue();
            }
            else if (node.m_element.hasAttribute(sAttr))
            {
                sValue = node.m_element.getAttribute(sAttr);
            }
        }
        if (null == sValue && bThrowIfMissing)
        {
            throw new AustinException("No value at path '" + sFullPath + "'");
        }
        return sValue;
    }
}
