/*
 * Script operations over catalog content: creating items in the bound or a named catalog, moving
 * items into categories under a leaf-only rule, mapping item attributes through a SpecMap and an
 * optional script, validating mapped attributes, saving specs by name and looking up lookup-table
 * cells. setUp gives each test a new context number, a three-node spec saved as new, a catalog on
 * it, and a symbol table holding the context, error writers, current line and statistics that the
 * operations report into. val wraps a constant as an operation, and init passes children through
 * init as the program itself does.
 */
package austin.interpreter.operation;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.CategoryTreeTypeEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.engine.Script;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptStats;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;

import trigo_content.common.CategoryTree;
import trigo_content.common.Item;
import trigo_content.common.LookupTable;
import trigo_content.common.SpecMap;
import trigo_content.interfaces.ICatalog;
import trigo_content.interfaces.ICategory;
import trigo_content.interfaces.ICategoryTree;
import trigo_element.common.AbstractEntry;
import trigo_element.common.EntryNode;
import trigo_element.common.Spec;

public class ContentOperationsTest {
    /**
     * Incremented in setUp, so each test runs on its own context number: 4100, then 4101, and so
     * on.
     */
    static int s_iCompany = 4100;
    AustinContext ctx;
    Spec spec;
    ICatalog ctg;
    HashMap sym;
    StringWriter err, errLines;
    ScriptStats stats;

    /**
     * An anonymous operation that ignores its input and always returns o; o is final so the inner
     * class can capture it.
     */
    static IOperation val(final Object o) {
        return new COperation() { protected Object _invoke(HashMap in) { return o; } };
    }

    /**
     * init takes a list of child operations, so the array is copied into an ArrayList first.
     */
    static COperation init(COperation op, Object[] args) {
        op.init(new ArrayList(Arrays.asList(args)));
        return op;
    }

    @Before
    public void setUp() {
        ctx = new AustinContext(s_iCompany++);
        // Nodes sku, color and size; sku, being the first node, is the primary key of the items.
        spec = new Spec(ctx, "S", new String[] {"sku", "color", "size"});
        spec.toDB(0);
        ctg = ctx.getCatalogMgr().newCatalog(ctx, "Ctg", spec);
        err = new StringWriter();
        errLines = new StringWriter();
        stats = new ScriptStats();
        sym = new HashMap();
        // These keys are where the operations find the context, the error and error-line writers,
        // the current input line and the statistics they update.
        sym.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        sym.put(ScriptContextEnum.ERR_ENUM.db, err);
        sym.put(ScriptContextEnum.ERR_LINES_ENUM.db, errLines);
        sym.put(ScriptContextEnum.LINE_ENUM.db, "the line");
        sym.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats);
    }

    /**
     * Sets only sku and color, so size stays unset; that matters for the mapping test below.
     */
    Item item(String sku, String color) {
        Item item = (Item) ctg.newItem();
        item.setAttributeValue("sku", sku);
        item.setAttributeValue("color", color);
        item.toDB(0, null);
        return item;
    }

    @Test
    public void newCtgItemOfBoundOrNamedCatalogHasAllAttributesEnabled() {
        sym.put(ScriptContextEnum.CTG_ENUM.db, ctg);
        // With no arguments the catalog bound under the CTG key is used; the new item has all
        // three spec nodes as attributes, and every one of them is enabled.
        AbstractEntry item = (AbstractEntry) init(new NewCtgItemOperation(), new Object[0]).invoke(sym);
        assertEquals(3, item.getAttributeSet().size());
        for (Iterator it = item.getAttributeSet().iterator(); it.hasNext(); )
            assertTrue(((EntryNode) it.next()).isEnabled());
        // toDB returns the item id, and looking that id up in ctg returns the same object, so the
        // item was created in the bound catalog.
        assertSame(item, ctg.getItemById(((Item) item).toDB(0, null)));

        ICatalog other = ctx.getCatalogMgr().newCatalog(ctx, "Other", spec);
        // A single argument names a catalog, and the item is then made in Other instead of the
        // bound catalog.
        Item named = (Item) init(new NewCtgItemOperation(), new Object[] {val("Other")}).invoke(sym);
        assertSame(named, other.getItemById(named.toDB(0, null)));
    }

    @Test
    public void moveRefusesInnerCategoryOfLeafOnlyTreeAndAppliesTheOthers() {
        ICategoryTree ct = ctx.getCatalogMgr().newCategoryTree(ctx, "T", CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db,
            spec, spec.getINode("sku"), spec.getINode("sku"), false, 0);
        // Items may only sit on leaf categories, so a move into an inner category must be refused.
        ct.itemsOnlyOnLeaves(true);
        ct.toDB(0, new ArrayList(), null);
        CategoryTree tree = (CategoryTree) ct;
        // Top contains Mid, Mid contains Leaf, and Other sits at the root; Mid is the inner
        // category that will be refused.
        ICategory mid = tree.newCategory("Mid", tree.newCategory("Top", null));
        ICategory leaf = tree.newCategory("Leaf", mid);
        ICategory other = tree.newCategory("Other", null);
        // The sku contains "<" so the test can check that the error message escapes it as "&lt;".
        Item item = item("A<1", "red");
        sym.put("item", item);
        // The delimiter joins the category path named in the error message, which is how "Top/Mid"
        // is produced.
        sym.put(ScriptContextEnum.CAT_DELIMITER_ENUM.db, "/");
        HashMap cats = new HashMap();
        cats.put("a", mid);
        cats.put("b", leaf);
        // The categories are taken from the values of the map: Mid is refused and Leaf is applied.
        init(new MoveCtgItemToCategoriesOperation(), new Object[] {new GetOperation("item"), val(cats)}).invoke(sym);
        assertEquals(Arrays.asList(new Object[] {leaf}), item.getCategories());
        assertTrue(err.toString(), err.toString().startsWith("A&lt;1: Tried to move"));
        assertTrue(err.toString().contains("\tTop/Mid\n"));
        // A single refusal logs the current input line once and counts one error in the
        // statistics.
        assertEquals("the line\n", errLines.toString());
        assertEquals(1, stats.getErrors());

        cats.clear();
        cats.put("c", other);
        // With the third argument true, the earlier category Leaf stays and Other is added after
        // it, and the error count does not change.
        init(new MoveCtgItemToCategoriesOperation(), new Object[] {new GetOperation("item"), val(cats), val(Boolean.TRUE)}).invoke(sym);
        assertEquals(Arrays.asList(new Object[] {leaf, other}), item.getCategories());
        assertEquals(1, stats.getErrors());
    }

    @Test
    public void mappedAttribsFollowTheSpecMapAndTheScriptMayReplaceThem() {
        sym.put("item", item("A1", "red"));
        // The map sends color to Colour, sku to Id and size to Size.
        sym.put(ScriptContextEnum.SPECMAP_ENUM.db, new SpecMap(ctx, "M", new String[] {"color", "sku", "size"},
            new String[] {"Colour", "Id", "Size"}));
        IOperation op = init(new GetCtgItemMappedAttribsOperation(), new Object[] {new GetOperation("item")});
        HashMap expected = new HashMap();
        expected.put("Colour", "red");
        expected.put("Id", "A1");
        // size was never set on the item, so Size is missing from the result instead of appearing
        // with an empty value.
        assertEquals(expected, op.invoke(sym));

        // The script replaces the destination map in the symbol table with a map from the item's
        // primary key to the original map; the operation then returns whatever the script left
        // under that key.
        sym.put(ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db, new Script(new COperation() {
            protected Object _invoke(HashMap in) {
                HashMap hm = new HashMap();
                hm.put(((Item) in.get("item")).getPrimaryKey(), in.get(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db));
                in.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, hm);
                return null;
            }
        }));
        HashMap replaced = (HashMap) op.invoke(sym);
        assertEquals(expected, replaced.get("A1"));
    }

    @Test
    public void validateKeepsMappedAttribsAndReportsTheOthers() {
        // The row number given here must appear in each error message.
        sym.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, new Integer(3));
        sym.put(ScriptContextEnum.SPECMAP_ENUM.db, new SpecMap(ctx, "M", new String[] {"color"}, new String[] {"Colour"}));
        HashMap attribs = new HashMap();
        attribs.put("Colour", "red");
        attribs.put("Bogus", "x");
        attribs.put("Other", "y");
        // Only Colour is a mapped destination, so it alone is kept; Bogus and Other are both
        // reported, giving two errors, while the input line is written only once.
        HashMap kept = (HashMap) init(new ValidateMappedAttribsOperation(), new Object[] {val(attribs)}).invoke(sym);
        assertEquals(1, kept.size());
        assertEquals("red", kept.get("Colour"));
        assertTrue(err.toString(), err.toString().contains("Bogus (row 3): "));
        assertEquals(2, stats.getErrors());
        assertEquals("the line\n", errLines.toString());
    }

    @Test
    public void saveSpecCreatesThenUpdatesByNameAndRebinds() {
        // A spec that has not been saved yet; the operation saves it and rebinds the symbol s to
        // the stored spec.
        sym.put("s", new Spec(ctx, "New", new String[] {"a"}));
        IOperation op = init(new SaveSpecOperation(), new Object[] {new GetOperation("s")});
        op.invoke(sym);
        Spec saved = (Spec) ctx.getCatalogMgr().getSpecByName("New", ctx.getCompanyId());
        assertTrue(saved.getId() > 0);
        assertSame(saved, sym.get("s"));

        // A new object with the same name and an extra node is saved over the same id, and the
        // catalog manager then returns this object for that id.
        sym.put("s", new Spec(ctx, "New", new String[] {"a", "b"}));
        op.invoke(sym);
        Spec updated = (Spec) sym.get("s");
        assertEquals(saved.getId(), updated.getId());
        assertSame(updated, ctx.getCatalogMgr().getSpecById(saved.getId()));
        assertNotNull(updated.getINode("b"));

        // Any value that is not a spec fails with the "not editable" message.
        sym.put("s", "not a spec");
        try {
            op.invoke(sym);
            fail();
        } catch (AustinException e) {
            assertEquals("This spec is not editable", e.getMessage());
        }
    }

    @Test
    public void lkpLookupByVariableOrNameAndColumnByIndexOrName() {
        HashMap rows = new HashMap();
        rows.put("US", new String[] {"1.0", "USD"});
        rows.put("XX", new String[] {"2"});
        LookupTable lt = new LookupTable(ctx, "Rates", new String[] {"rate", "ccy"}, rows);
        // The table is saved so the operation can also find it by its name.
        lt.toDB();
        // No symbol named Rates is bound, so the table is found by its name; with no column
        // argument the first column, rate, is read.
        assertEquals("1.0", init(new LkpLookupOperation(), new Object[] {new GetOperation("Rates"), val("US")}).invoke(sym));
        sym.put("t", lt);
        assertEquals("USD", init(new LkpLookupOperation(), new Object[] {new GetOperation("t"), val("US"), val("ccy")}).invoke(sym));
        // Column index 1 on a row that holds a single value gives null, and a key that is not in
        // the table also gives null.
        assertNull(init(new LkpLookupOperation(), new Object[] {val("Rates"), val("XX"), val(new Integer(1))}).invoke(sym));
        assertNull(init(new LkpLookupOperation(), new Object[] {val("Rates"), val("ZZ")}).invoke(sym));
    }
}
