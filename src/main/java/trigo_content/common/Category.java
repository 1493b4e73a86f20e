package trigo_content.common;

import java.util.ArrayList;

import trigo_content.interfaces.ICategory;
import trigo_content.interfaces.ICategoryTree;

import trigo_element.common.AbstractEntry;
import trigo_element.common.Spec;

/**
 * A category of a category tree, under its parent category (none at the top level).
 */
public class Category extends AbstractEntry implements ICategory
{
    CategoryTree m_tree;
    Category m_parent;
    String m_sName;
    ArrayList m_alChildren = new ArrayList();
    boolean m_bAttribUpdate = false;

    Category(CategoryTree tree, int iId, String sName, Category parent, Spec spec)
    {
        super(spec);
        m_tree = tree;
        m_iId = iId;
        m_sName = sName;
        m_parent = parent;
        if (null != parent)
        {
            parent.m_alChildren.add(this);
        }
    }

    public String getName()
    {
        return m_sName;
    }

    public ICategoryTree getCategoryTree()
    {
        return m_tree;
    }

    public boolean hasChildren()
    {
        return !m_alChildren.isEmpty();
    }

    /**
     * The path of names from the top of the tree down to this category, joined by the delimiter;
     * with bIncludeRoot it starts with the tree's name. A category has one parent, so one path.
     */
    public ArrayList getFullPaths(String sDelimiter, boolean bIncludeRoot)
    {
        StringBuffer sb = new StringBuffer(m_sName);
        for (Category parent = m_parent; null != parent; parent = parent.m_parent)
        {
            sb.insert(0, sDelimiter).insert(0, parent.m_sName);
        }
        if (bIncludeRoot)
        {
            sb.insert(0, sDelimiter).insert(0, m_tree.getName());
        }
        ArrayList alPaths = new ArrayList();
        alPaths.add(sb.toString());
        return alPaths;
    }

    /**
     * Marks the category's attributes to be written by the next save of its tree.
     */
    public void markForAttribUpdate()
    {
        m_bAttribUpdate = true;
    }
}
