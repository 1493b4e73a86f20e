/*
 * Tests HierarchiesExporterImporter, which writes category trees as text and reads them back into
 * another company's context, where it creates a missing tree or updates an existing one. The
 * static helpers build the records a tree depends on in one context: a spec, an object group, an
 * attribute group and a saved tree. exportColors builds a source tree and exports it. Each test
 * then checks the import result, which trees export skips, the errors it logs, or how imports with
 * missing parts wait in an EnvObjectContainer until a retry finds them.
 */
package elderix.common;

import static org.junit.Assert.*;

import austin.context.AustinContext;
import austin.enum_.gen.CategoryTreeTypeEnum;
import austin.enum_.gen.ContainerAttributeEnum;
import austin.enum_.gen.ExportTypeEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.gendb.GenCtgAtgAttrGroup;
import austin.gendb.GenCtgAtgAttrGroupTable;
import austin.gendb.GenSecObgObjectGroup;
import austin.gendb.GenSecObgObjectGroupTable;
import elderix.utils.ExportImportLogger;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import trigo_content.interfaces.ICategoryTree;
import trigo_element.common.Spec;
import trigo_element.interfaces.ISpec;

public class HierarchiesExporterImporterTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Attribute paths of spec "S". The tree uses S/name as its display attribute and S/id as its
	 * path attribute, and S/code is the display value a tree has before an update replaces it.
	 */
	static final String[] NODES = { "S/id", "S/name", "S/code" };
	/**
	 * Container attribute key whose value is an attribute group id stored as text, used to check
	 * that the id is resolved again in the importing company.
	 */
	static final String UDA = ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db;

	/**
	 * Creates and saves an object group under the context's company and returns the id it was
	 * given on insert.
	 */
	static int acg(AustinContext ctx, String sName) {
		GenSecObgObjectGroup g = new GenSecObgObjectGroup(ctx.getCompanyId(), sName);
		GenSecObgObjectGroupTable.insert(ctx, g);
		return g.getId();
	}

	static int attrGroup(AustinContext ctx) {
		GenCtgAtgAttrGroup g = new GenCtgAtgAttrGroup(ctx.getCompanyId(), "ag");
		GenCtgAtgAttrGroupTable.insert(ctx, g);
		return g.getId();
	}

	/**
	 * Builds spec "S" over the given node paths and saves it; passing fewer paths lets a test
	 * leave a node missing.
	 */
	static ISpec spec(AustinContext ctx, String[] nodes) {
		Spec s = new Spec(ctx, "S", nodes);
		s.toDB(0);
		return s;
	}

	/**
	 * The display node is looked up by path on the spec, while the path node is fixed to S/id.
	 */
	static ICategoryTree tree(AustinContext ctx, String sName, String sType, ISpec s, String display, int acgId) {
		ICategoryTree ct = ctx.getCatalogMgr().newCategoryTree(ctx, sName, sType, s,
			s.getINode(display), s.getINode("S/id"), true, acgId);
		ct.toDB(0, new ArrayList(), SaveEventTypeEnum.IMPORT_EXPORT_TOOL_ENUM);
		return ct;
	}

	/** Company iCmp gets a spec, a group, the tree Colors with scripts and attributes and then the trees
	 * named in more; returns its export file. */
	String exportColors(int iCmp, ExportImportLogger log, String[] more) throws Exception {
		AustinContext ctx = new AustinContext(iCmp);
		ISpec s = spec(ctx, NODES);
		int acgId = acg(ctx, "acg");
		ICategoryTree ct = tree(ctx, "Colors", CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db, s, "S/name", acgId);
		ct.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, "ebs");
		ct.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, "pss");
		// The ampersand and angle brackets and the empty "note" value check that awkward and empty
		// text comes back unchanged after the round trip.
		ct.setAttributeValue("color_set", "red & <blue>");
		ct.setAttributeValue("note", "");
		ct.setAttributeValue(UDA, "" + attrGroup(ctx));
		ct.itemsOnlyOnLeaves(true);
		// Second save, which stores the scripts, attributes and leaf-only flag set after the first
		// save in tree().
		ct.toDB(2, new ArrayList(), SaveEventTypeEnum.IMPORT_EXPORT_TOOL_ENUM);
		for (int i = 0; i < more.length; i++)
			tree(ctx, more[i], CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db, s, "S/name", acgId);
		File f = tmp.newFile();
		FileWriter w = new FileWriter(f);
		assertTrue(new HierarchiesExporterImporter().export(ctx, w, Arrays.asList(new String[] { "*" }), log));
		// The writer is closed before the path is returned, so that the importer reads the full
		// text.
		w.close();
		return f.getPath();
	}

	@Test
	public void roundTripCreatesTheTree() throws Exception {
		ExportImportLogger log = new ExportImportLogger();
		// The same log is used for the export and the import, so getMessages below holds both
		// passes in order, each with position/total, for example "1/2" for Colors.
		String sFile = exportColors(701, log, new String[] { "Sizes" });
		AustinContext ctx = new AustinContext(702);
		spec(ctx, NODES);
		int acgId = acg(ctx, "acg");
		// Created in company 702, so the UDA assertion expects this id and not the id the group
		// had in 701.
		int agId = attrGroup(ctx);
		new HierarchiesExporterImporter().importFile(ctx, sFile, new EnvObjectContainer(), log);
		// An empty error list means the spec, node, object group and attribute group were all
		// found by name in the target company.
		assertEquals(new ArrayList(), log.getErrors());
		ICategoryTree ct = ctx.getCatalogMgr().getCategoryTreeByName("Colors");
		assertEquals("S/name", ct.getDisplayAttribute().getPath());
		assertEquals("S/id", ct.getPathAttribute().getPath());
		assertEquals(acgId, ct.getObjectGroupId());
		assertEquals("ebs", ct.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
		assertEquals("pss", ct.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
		assertEquals("red & <blue>", ct.getAttributeValue("color_set"));
		assertEquals("", ct.getAttributeValue("note"));
		assertEquals("" + agId, ct.getAttributeValue(UDA));
		assertTrue(ct.itemsOnlyOnLeaves());
		assertNotNull(ctx.getCatalogMgr().getCategoryTreeByName("Sizes"));
		assertEquals(Arrays.asList(new String[] { "exported [Colors] 1/2", "exported [Sizes] 2/2",
			"imported [Colors] 1/2", "imported [Sizes] 2/2" }), log.getMessages());
	}

	@Test
	public void importUpdatesAnExistingTree() throws Exception {
		String sFile = exportColors(711, new ExportImportLogger(), new String[0]);
		AustinContext ctx = new AustinContext(712);
		ISpec s = spec(ctx, NODES);
		// Creating "other" before "acg" makes the object group id assertion check that the group
		// is matched by the name acg and not taken as the company's first group.
		acg(ctx, "other");
		int acgId = acg(ctx, "acg");
		// The tree already exists with another type, display node and object group 0, so each
		// assertion below shows a field the import overwrote.
		ICategoryTree ct = tree(ctx, "Colors", CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db, s, "S/code", 0);
		new HierarchiesExporterImporter().importFile(ctx, sFile, new EnvObjectContainer(), new ExportImportLogger());
		// assertSame shows that the existing tree object was updated in place and not replaced.
		assertSame(ct, ctx.getCatalogMgr().getCategoryTreeByName("Colors"));
		assertSame(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM, ct.getCategoryTreeTypeEnum());
		assertEquals("S/name", ct.getDisplayAttribute().getPath());
		assertEquals(acgId, ct.getObjectGroupId());
		assertEquals("red & <blue>", ct.getAttributeValue("color_set"));
		assertTrue(ct.itemsOnlyOnLeaves());
	}

	@Test
	public void exportSkipsSystemTreesAndReportsUnknownNames() throws Exception {
		ExportImportLogger log = new ExportImportLogger();
		AustinContext ctx = new AustinContext(721);
		// With no trees in company 721, an export of "*" writes nothing and returns false.
		assertFalse(new HierarchiesExporterImporter().export(ctx, new java.io.StringWriter(), Arrays.asList(new String[] { "*" }), log));
		ISpec s = spec(ctx, NODES);
		int acgId = acg(ctx, "acg");
		String sCt = CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db;
		tree(ctx, "Default Organization Hierarchy", sCt, s, "S/name", acgId);
		tree(ctx, "Default Lookup Table Hierarchy", sCt, s, "S/name", acgId);
		tree(ctx, "Org", CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db, s, "S/name", acgId);
		tree(ctx, "Ca", CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db, s, "S/name", acgId);
		tree(ctx, "T1", sCt, s, "S/name", acgId);
		tree(ctx, "T2", sCt, s, "S/name", acgId);
		java.io.StringWriter w = new java.io.StringWriter();
		new HierarchiesExporterImporter().export(ctx, w, Arrays.asList(new String[] { "*" }), log);
		// Counts tags by splitting: text with two "<HIERARCHY>" tags splits into three pieces, so
		// the count is 3 - 1 = 2.
		assertEquals(2, w.toString().split("<HIERARCHY>").length - 1);
		assertTrue(w.toString().contains("<Name>T2</Name>"));
		assertEquals(5, log.getInfos().size());
		assertEquals("skipping export of [Ca]", log.getInfos().get(4));
		w = new java.io.StringWriter();
		new HierarchiesExporterImporter().export(ctx, w, Arrays.asList(new String[] { "T1", "Nope" }), log);
		assertTrue(w.toString().contains("<Name>T1</Name>") && !w.toString().contains("T2"));
		// The log is shared with the earlier exports, so this one entry also shows that those
		// exports logged no errors.
		assertEquals(Arrays.asList(new String[] { "Invalid Hierarchy name [Nope]" }), log.getErrors());
	}

	static int pendingCount(EnvObjectContainer env) {
		int n = 0;
		// A null iterator, when nothing is pending, counts as 0.
		for (Iterator it = env.getObjIterator(ExportTypeEnum.HIERARCHY_ENUM.db); it != null && it.hasNext(); it.next())
			n++;
		return n;
	}

	@Test
	public void missingPartsGoPendingUntilARetrySucceeds() throws Exception {
		String sFile = exportColors(731, new ExportImportLogger(), new String[0]);
		AustinContext ctx = new AustinContext(732);
		EnvObjectContainer env = new EnvObjectContainer();
		ExportImportLogger log = new ExportImportLogger();
		new HierarchiesExporterImporter().importFile(ctx, sFile, env, log);
		// Company 732 has no spec yet, so the import does not fail outright. It records the file
		// and tree name as pending.
		assertEquals(new PendingImportObjInfo(sFile, "Colors"), env.getObjIterator(ExportTypeEnum.HIERARCHY_ENUM.db).next());
		Spec s = (Spec) spec(ctx, new String[] { "S/id" });
		// The spec now exists without S/name, so this retry fails on the display node and the tree
		// stays pending.
		new HierarchiesExporterImporter().importPendingObjects(ctx, env, log);
		Spec full = new Spec(ctx, "S", NODES);
		// Reusing the partial spec's id makes this save replace that spec with one that has all
		// three nodes.
		full.setId(s.getId());
		full.toDB(2);
		new HierarchiesExporterImporter().importPendingObjects(ctx, env, log);
		assertEquals(1, pendingCount(env));
		// The nodes now resolve, but object group "acg" does not exist yet, so the tree is still
		// pending and not created.
		assertNull(ctx.getCatalogMgr().getCategoryTreeByName("Colors"));
		acg(ctx, "acg");
		new HierarchiesExporterImporter().importPendingObjects(ctx, env, log);
		assertEquals(0, pendingCount(env));
		assertNotNull(ctx.getCatalogMgr().getCategoryTreeByName("Colors"));
		// One error per failed attempt, in the order of the missing parts: spec, display node,
		// then object group.
		assertEquals(Arrays.asList(new String[] { "importing [Colors] spec not found: [S]",
			"importing [Colors] node not found: [S/name]", "importing [Colors] ACG not found: [acg]" }), log.getErrors());
	}
}
