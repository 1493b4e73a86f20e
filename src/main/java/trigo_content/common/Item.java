package trigo_content.common;

import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;

import java.util.ArrayList;

import trigo_content.interfaces.IItem;
import trigo_content.interfaces.ISpecMap;

import trigo_element.common.AbstractEntry;
import trigo_element.common.AttrValue;
import trigo_element.common.EntryNode;
import trigo_element.common.Spec;
import trigo_element.interfaces.INode;

/**
 * An item of a catalog and the categories it is in.
 */
public class Item extends AbstractEntry implements IItem
{
    Catalog m_catalog;
    ArrayList m_alCategories = new ArrayList();

    Item(Catalog catalog, Spec spec)
    {
        super(spec);
        m_catalog = catalog;
    }

    /**
     * The value of the spec's first node, the primary key node.
     */
    public String getPrimaryKey()
    {
        if (null == m_spec || m_spec.getNodes().isEmpty())
        {
            return null;
        }
        return getAttributeValue(((INode) m_spec.getNodes().get(0)).getPath());
    }

    /**
     * The item's value of the source path that the spec map maps to the path, or null.
     */
    public AttrValue getAttributeValueForMappedSpecAttributePath(ISpecMap specMap, String sPath) throws AustinException
    {
        String sSourcePath = ((SpecMap) specMap).getSourcePath(sPath);
        if (null == sSourcePath)
        {
            return null;
        }
        EntryNode entryNode = getEntryNode(sSourcePath);
        return (null == entryNode) ? null : entryNode.getValue();
    }

    /**
     * The item leaves its categories and is put in these.
     */
    public void moveToCategories(ArrayList alCategories) throws AustinException
    {
        m_alCategories = new ArrayList(alCategories);
    }

    /**
     * The item is put in these categories as well, once each.
     */
    public void addToCategoryMapAndCCMCategories(ArrayList alCategories) throws AustinException
    {
        for (int i = 0; i < alCategories.size(); i++)
        {
            if (!m_alCategories.contains(alCategories.get(i)))
            {
                m_alCategories.add(alCategories.get(i));
            }
        }
    }

    public ArrayList getCategories()
    {
        return m_alCategories;
    }

    /**
     * Saves the item into its catalog: mode 0 gives it a new id, mode 2 keeps its id. Returns the id.
     */
    public int toDB(int iMode, SaveEventTypeEnum saveEvent) throws AustinException
    {
        if (0 == iMode || m_iId < 0)
        {
            m_iId = CatalogMgr.nextId();
        }
        m_catalog.saveItem(this);
        return m_iId;
    }
}
