package trigo_content.common;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.CategoryTreeTypeEnum;
import austin.gendb.GenCtgCtrCategoryTreeTable;

import java.util.ArrayList;

import org.junit.Test;

import trigo_content.interfaces.ICategoryTree;
import trigo_element.common.DbContainer;
import trigo_element.common.Spec;

public class CatalogMgrTest
{
    @Test
    public void categoryTreesAreFoundPerCompanyOnceSaved()
    {
        AustinContext ctx = new AustinContext(4300);
        Spec spec = new Spec(ctx, "CtSpec", new String[] {"name"});
        spec.toDB(0);
        CatalogMgr mgr = ctx.getCatalogMgr();
        ICategoryTree ct = mgr.newCategoryTree(ctx, "H", CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db, spec,
            spec.getINode("name"), spec.getINode("name"), true, 5);
        assertNull(mgr.getCategoryTreeByName("H"));
        ct.toDB(0, new ArrayList(), null);
        ct.toDB(2, new ArrayList(), null);
        assertSame(ct, mgr.getCategoryTreeByName("H"));
        assertSame(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM, ct.getCategoryTreeTypeEnum());
        assertEquals("Y", ct.getAttributeValue("inheritance_on"));
        DbContainer[] rows = GenCtgCtrCategoryTreeTable.getByCompany(ctx, 4300);
        assertEquals(1, rows.length);
        assertSame(ct, mgr.getCategoryTreeById(rows[0].getId()));
        assertNull(new AustinContext(4301).getCatalogMgr().getCategoryTreeByName("H"));
        assertEquals(0, GenCtgCtrCategoryTreeTable.getByCompany(ctx, 4301).length);
    }

    @Test
    public void copyAttributesCopiesOnlyTheListedNodes()
    {
        AustinContext ctx = new AustinContext(4302);
        Spec spec = new Spec(ctx, "CpSpec", new String[] {"a", "b"});
        Catalog ctg = (Catalog) ctx.getCatalogMgr().newCatalog(ctx, "Cp", spec);
        Item src = (Item) ctg.newItem();
        src.setAttributeValue("a", "1");
        src.setAttributeValue("b", "2");
        Item dest = (Item) ctg.newItem();
        dest.setAttributeValue("b", "old");
        ArrayList ids = new ArrayList();
        ids.add(new Integer(spec.getINode("a").getId()));
        dest.copyAttributes(src, ids);
        assertEquals("1", dest.getAttributeValue("a"));
        assertEquals("old", dest.getAttributeValue("b"));
    }
}
