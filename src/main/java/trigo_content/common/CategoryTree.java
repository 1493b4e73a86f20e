package trigo_content.common;

import austin.context.AustinContext;
import austin.enum_.gen.CategoryTreeAttributeEnum;
import austin.enum_.gen.CategoryTreeTypeEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgCtrCategoryTreeTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import trigo_content.interfaces.ICategory;
import trigo_content.interfaces.ICategoryTree;

import trigo_element.common.DbContainer;
import trigo_element.common.Spec;
import trigo_element.interfaces.IEntry;
import trigo_element.interfaces.INode;
import trigo_element.interfaces.ISpec;

/**
 * A category tree (hierarchy): its categories, its spec and its attributes, each a list of values.
 * It gets its id on its first save, which also writes its row to GenCtgCtrCategoryTreeTable.
 */
public class CategoryTree implements ICategoryTree
{
    private static final CategoryTreeTypeEnum[] TYPES = { CategoryTreeTypeEnum.CATEGORY_TREE_ENUM,
        CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM, CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM };

    AustinContext m_ctx;
    int m_iId = -1;
    String m_sName;
    CategoryTreeTypeEnum m_type;
    ISpec m_spec;
    INode m_displayNode = null;
    INode m_pathNode;
    int m_iObjectGroupId = 0;
    HashMap m_hmAttributes = new HashMap();
    HashMap m_hmCategories = new HashMap();

    CategoryTree(AustinContext ctx, String sName, String sType, ISpec spec, INode pathNode)
    {
        m_ctx = ctx;
        m_sName = sName;
        setCategoryTreeType(sType);
        m_spec = spec;
        m_pathNode = pathNode;
    }

    public int getId()
    {
        return m_iId;
    }

    public String getName()
    {
        return m_sName;
    }

    int getCompanyId()
    {
        return m_ctx.getCompanyId();
    }

    public CategoryTreeTypeEnum getCategoryTreeTypeEnum()
    {
        return m_type;
    }

    /**
     * The type whose db value is sType; null when none is.
     */
    public void setCategoryTreeType(String sType)
    {
        m_type = null;
        for (int i = 0; i < TYPES.length; i++)
        {
            if (TYPES[i].db.equals(sType))
            {
                m_type = TYPES[i];
            }
        }
    }

    /**
     * The first value of the attribute, or null.
     */
    public String getAttributeValue(String sName)
    {
        ArrayList alValues = (ArrayList) m_hmAttributes.get(sName);
        if (null == alValues || alValues.isEmpty())
        {
            return null;
        }
        return (String) alValues.get(0);
    }

    public void setAttributeValue(String sName, String sValue)
    {
        ArrayList alValues = new ArrayList();
        alValues.add(sValue);
        m_hmAttributes.put(sName, alValues);
    }

    public HashMap getAttributes()
    {
        return m_hmAttributes;
    }

    public void setAttributeValues(String sName, ArrayList alValues)
    {
        m_hmAttributes.put(sName, alValues);
    }

    public int getObjectGroupId()
    {
        return m_iObjectGroupId;
    }

    public void setObjectGroupId(int iId)
    {
        m_iObjectGroupId = iId;
    }

    public ISpec getSpec()
    {
        return m_spec;
    }

    public void setSpec(ISpec spec)
    {
        m_spec = spec;
    }

    public INode getPathAttribute()
    {
        return m_pathNode;
    }

    public INode getDisplayAttribute()
    {
        return m_displayNode;
    }

    public void setDisplayAttribute(INode node)
    {
        m_displayNode = node;
    }

    public void setInheritanceOption(boolean bInherit)
    {
        setAttributeValue(CategoryTreeAttributeEnum.INHERITANCE_ON_ENUM.db, bInherit ? "Y" : "N");
    }

    public boolean itemsOnlyOnLeaves()
    {
        return "Y".equals(getAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db));
    }

    public void itemsOnlyOnLeaves(boolean bOnlyOnLeaves)
    {
        setAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db, bOnlyOnLeaves ? "Y" : "N");
    }

    /**
     * A new category of the tree, under the parent (null: at the top level), with no values.
     */
    public ICategory newCategory(String sName, ICategory parent)
    {
        Category category = new Category(this, CatalogMgr.nextId(), sName, (Category) parent, (Spec) m_spec);
        m_hmCategories.put(new Integer(category.getId()), category);
        return category;
    }

    public IEntry getCategory(int iId)
    {
        return (IEntry) m_hmCategories.get(new Integer(iId));
    }

    /**
     * Saves the tree with its categories, and clears their update marks. The first save gives it
     * its id and its row in GenCtgCtrCategoryTreeTable; later ones replace the stored tree.
     */
    public void toDB(int iMode, ArrayList alDiagnostics, SaveEventTypeEnum saveEvent) throws AustinException
    {
        if (m_iId < 0)
        {
            m_iId = CatalogMgr.nextId();
            GenCtgCtrCategoryTreeTable.insert(m_ctx, new DbContainer(m_iId, m_ctx.getCompanyId(), m_sName));
        }
        for (Iterator it = m_hmCategories.values().iterator(); it.hasNext(); )
        {
            ((Category) it.next()).m_bAttribUpdate = false;
        }
        CatalogMgr.saveCategoryTree(this);
    }
}
