package trigo_content.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.HashMap;
import java.util.Iterator;

import trigo_content.interfaces.ICatalog;
import trigo_content.interfaces.ICategoryTree;

import trigo_element.common.Spec;
import trigo_element.interfaces.IMutableSpec;
import trigo_element.interfaces.INode;
import trigo_element.interfaces.ISpec;

/**
 * Finds and creates the specs, catalogs and category trees of the context's company.
 * They live in process-wide stores, shared by every context, keyed by the id each gets on its
 * first save; lookups by name are scoped to a company.
 */
public class CatalogMgr
{
    static HashMap s_hmSpecs = new HashMap();
    static HashMap s_hmCatalogs = new HashMap();
    static HashMap s_hmCategoryTrees = new HashMap();
    private static int s_iNextId = 1;

    AustinContext m_ctx;

    public CatalogMgr(AustinContext ctx)
    {
        m_ctx = ctx;
    }

    static synchronized int nextId()
    {
        return s_iNextId++;
    }

    /**
     * Mode 0 gives the spec a new id, mode 2 keeps its id; either way the spec becomes the stored
     * one of its id.
     */
    public void saveSpec(Spec spec, int iMode) throws AustinException
    {
        if (0 == iMode || spec.getId() < 0)
        {
            spec.setId(nextId());
        }
        synchronized (s_hmSpecs)
        {
            s_hmSpecs.put(new Integer(spec.getId()), spec);
        }
    }

    public ISpec getSpecById(int iId)
    {
        synchronized (s_hmSpecs)
        {
            return (ISpec) s_hmSpecs.get(new Integer(iId));
        }
    }

    public ISpec getSpecByName(String sName, int iCompanyId)
    {
        synchronized (s_hmSpecs)
        {
            for (Iterator it = s_hmSpecs.values().iterator(); it.hasNext(); )
            {
                Spec spec = (Spec) it.next();
                if (spec.getCompanyId() == iCompanyId && spec.getName().equals(sName))
                {
                    return spec;
                }
            }
        }
        return null;
    }

    public IMutableSpec getMutableSpecByName(String sName, int iCompanyId)
    {
        return (IMutableSpec) getSpecByName(sName, iCompanyId);
    }

    /**
     * A new catalog of the spec, saved at once.
     */
    public ICatalog newCatalog(AustinContext ctx, String sName, ISpec spec)
    {
        Catalog catalog = new Catalog(ctx, nextId(), sName, (Spec) spec);
        synchronized (s_hmCatalogs)
        {
            s_hmCatalogs.put(new Integer(catalog.getId()), catalog);
        }
        return catalog;
    }

    public ICatalog getCatalogByName(String sName)
    {
        synchronized (s_hmCatalogs)
        {
            for (Iterator it = s_hmCatalogs.values().iterator(); it.hasNext(); )
            {
                Catalog catalog = (Catalog) it.next();
                if (catalog.getCompanyId() == m_ctx.getCompanyId() && catalog.getName().equals(sName))
                {
                    return catalog;
                }
            }
        }
        return null;
    }

    /**
     * A new category tree; it is saved, and gets its id, with its toDB.
     */
    public ICategoryTree newCategoryTree(AustinContext ctx, String sName, String sType, ISpec spec,
        INode displayNode, INode pathNode, boolean bInherit, int iObjGroupId) throws AustinException
    {
        CategoryTree ct = new CategoryTree(ctx, sName, sType, spec, pathNode);
        ct.setDisplayAttribute(displayNode);
        ct.setInheritanceOption(bInherit);
        ct.setObjectGroupId(iObjGroupId);
        return ct;
    }

    static void saveCategoryTree(CategoryTree ct)
    {
        synchronized (s_hmCategoryTrees)
        {
            s_hmCategoryTrees.put(new Integer(ct.getId()), ct);
        }
    }

    public ICategoryTree getCategoryTreeById(int iId)
    {
        synchronized (s_hmCategoryTrees)
        {
            return (ICategoryTree) s_hmCategoryTrees.get(new Integer(iId));
        }
    }

    /**
     * The context's company's tree of that name, or null when there is none.
     */
    public ICategoryTree getCategoryTreeByName(String sName)
    {
        synchronized (s_hmCategoryTrees)
        {
            for (Iterator it = s_hmCategoryTrees.values().iterator(); it.hasNext(); )
            {
                CategoryTree ct = (CategoryTree) it.next();
                if (ct.getCompanyId() == m_ctx.getCompanyId() && ct.getName().equals(sName))
                {
                    return ct;
                }
            }
        }
        return null;
    }
}
