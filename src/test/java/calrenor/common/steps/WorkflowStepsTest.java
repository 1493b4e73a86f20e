/*
 * Builds workflows for company 61 over a three-attribute spec and checks how step classes join a
 * workflow and what some of them do to entries leaving a collaboration area. Entries are created
 * in catalogs or category trees and linked to source entries through rows that map inserts into
 * the CEM mapping table. PartialUndoStep copies the step's node values back from the mapped
 * source, and MakeUniqueStep resets the source link to the default id. FixitStep's nodes and
 * recategorize flag reflect the other steps in its workflow, and NestedWorkflowStep finds its
 * target only within the context company.
 */
package calrenor.common.steps;

import austin.context.AustinContext;
import austin.enum_.gen.CategoryTreeTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCemCollEntryMapping;
import austin.gendb.GenWflCemCollEntryMappingTable;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.*;

import trigo_content.interfaces.ICatalog;
import trigo_content.interfaces.IItem;
import trigo_content.common.CategoryTree;
import trigo_element.common.AbstractEntry;
import trigo_element.common.EntrySet;
import trigo_element.common.Spec;
import trigo_element.interfaces.IEntrySet;

import calrenor.common.CollaborationArea;
import calrenor.common.StepAtPath;
import calrenor.common.Workflow;
import calrenor.common.WorkflowEvent;

public class WorkflowStepsTest
{
    private static final int COMPANY = 61;
    private AustinContext m_ctx = new AustinContext(COMPANY);
    /**
     * The attributes a, b and c give the nodes that setNodes restricts a step to.
     */
    private Spec m_spec = new Spec(m_ctx, "wflSpec", new String[] { "a", "b", "c" });

    /**
     * Turns attribute paths into the spec's node objects, in the same order, as setNodes expects.
     */
    private ArrayList nodes(String[] saPaths)
    {
        ArrayList al = new ArrayList();
        for (int i = 0; i < saPaths.length; i++) al.add(m_spec.getINode(saPaths[i]));
        return al;
    }

    /**
     * Creates an item with attributes a and b set and saves it, so it has an id for the mapping
     * table and can be read back.
     */
    private AbstractEntry item(ICatalog ctg, String a, String b) throws Exception
    {
        AbstractEntry item = (AbstractEntry) ctg.newItem();
        item.setAttributeValue("a", a);
        item.setAttributeValue("b", b);
        ((IItem) item).toDB(0, null);
        return item;
    }

    /**
     * Inserts a mapping row linking a collaboration-area entry to a source entry id for this
     * company and area.
     */
    private void map(CollaborationArea ca, AbstractEntry caEntry, int srcId)
    {
        GenWflCemCollEntryMappingTable.insert(m_ctx,
            new GenWflCemCollEntryMapping(COMPANY, ca.getId(), caEntry.getId(), srcId));
    }

    @Test
    public void testFifteenStepsJoinTheirWorkflow() throws Exception
    {
        Workflow wfl = new Workflow(m_ctx, "all");
        AbstractStep[] steps = {
            new AutomatedStep(m_ctx, wfl, "s0"), new CondenserStep(m_ctx, wfl, "s1"),
            new DispatchStep(m_ctx, wfl, "s2"), new FailureStep(m_ctx, wfl, "s3"),
            new FixitStep(m_ctx, wfl, "s4"), new GeneralStep(m_ctx, wfl, "s5"),
            new InitialStep(m_ctx, wfl, "s6"), new MakeUniqueStep(m_ctx, wfl, "s7"),
            new ModifyStep(m_ctx, wfl, "s8"), new NestedWorkflowStep(null, m_ctx, wfl, "s9"),
            new OrApprovalStep(m_ctx, wfl, "s10"), new PartialUndoStep(m_ctx, wfl, "s11"),
            new SuccessStep(m_ctx, wfl, "s12"), new TimeoutStep(m_ctx, wfl, "s13"),
            new WaitStep(m_ctx, wfl, "s14") };
        // Each constructor registers its step with the workflow in construction order, so getSteps
        // equals the array.
        assertEquals(Arrays.asList(steps), wfl.getSteps());
        for (int i = 0; i < steps.length; i++)
        {
            assertEquals("s" + i, steps[i].getName());
            assertSame(wfl, steps[i].getWorkflow());
        }
    }

    @Test
    public void testFixitStepCoversTheWholeWorkflow() throws Exception
    {
        Workflow wfl = new Workflow(m_ctx, "fixit");
        // The ModifyStep is kept only for the node a it adds to the workflow.
        new ModifyStep(m_ctx, wfl, "modify").setNodes(nodes(new String[] { "a" }));
        GeneralStep general = new GeneralStep(m_ctx, wfl, "general");
        general.setNodes(nodes(new String[] { "b" }));
        FixitStep fixit = new FixitStep(m_ctx, wfl, "fixit");

        // Fixit includes a and b, the nodes of the other steps, but not c; the general step keeps
        // only its own node b.
        assertTrue(fixit.isNodeIncluded(m_spec.getINode("a").getId()));
        assertTrue(fixit.isNodeIncluded(m_spec.getINode("b").getId()));
        assertFalse(fixit.isNodeIncluded(m_spec.getINode("c").getId()));
        assertFalse(general.isNodeIncluded(m_spec.getINode("a").getId()));

        // The fixit flag follows the general step's flag, turning true once that step sets it.
        assertFalse(fixit.getRecategorizeFlag());
        general.setRecategorizeFlag(true);
        assertTrue(fixit.getRecategorizeFlag());
    }

    @Test
    public void testPartialUndoCopiesBackTheStepNodesOfMappedItems() throws Exception
    {
        ICatalog src = m_ctx.getCatalogMgr().newCatalog(m_ctx, "undoSrc", m_spec);
        ICatalog caCtg = m_ctx.getCatalogMgr().newCatalog(m_ctx, "undoCa", m_spec);
        CollaborationArea ca = new CollaborationArea(601, COMPANY, caCtg, src);
        AbstractEntry srcItem = item(src, "a0", "b0");
        AbstractEntry mapped = item(caCtg, "a1", "b1");
        AbstractEntry noSrc = item(caCtg, "a2", "b2");
        map(ca, mapped, srcItem.getId());
        // Mapping to the default id marks an entry that has a row but no source item.
        map(ca, noSrc, Checks.ITEM_ID_DEFAULT_VALUE);
        PartialUndoStep step = new PartialUndoStep(m_ctx, new Workflow(m_ctx, "undo"), "undo");
        step.setNodes(nodes(new String[] { "a" }));

        IEntrySet set = new EntrySet(Arrays.asList(new Object[] { mapped, noSrc }));
        // The same set object comes back; the changes are saved to the entries rather than
        // returned in a new set.
        assertSame(set, step.getEntrySetForMoveOut(new WorkflowEvent(ca), set, new StepAtPath()));
        AbstractEntry saved = (AbstractEntry) caCtg.getItemById(mapped.getId());
        // Only the step's node a is copied from the source, so a0 replaces a1 while b keeps b1;
        // noSrc, without a source, keeps a2.
        assertEquals("a0", saved.getAttributeValue("a"));
        assertEquals("b1", saved.getAttributeValue("b"));
        assertEquals("a2", noSrc.getAttributeValue("a"));

        // An entry with no mapping row at all raises an AustinException naming its id, unlike
        // noSrc, which has a row.
        AbstractEntry unmapped = item(caCtg, "a3", "b3");
        try
        {
            step.getEntrySetForMoveOut(new WorkflowEvent(ca),
                new EntrySet(Arrays.asList(new Object[] { unmapped })), new StepAtPath());
            fail();
        }
        catch (AustinException e)
        {
            assertEquals("Cannot find a row in the CEM table for entry id: " + unmapped.getId(), e.getMessage());
        }
    }

    @Test
    public void testPartialUndoCopiesBackMappedCategories() throws Exception
    {
        String type = CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db;
        CategoryTree src = (CategoryTree) m_ctx.getCatalogMgr().newCategoryTree(m_ctx, "undoSrcTree", type, m_spec, null, null, false, 0);
        CategoryTree caTree = (CategoryTree) m_ctx.getCatalogMgr().newCategoryTree(m_ctx, "undoCaTree", type, m_spec, null, null, false, 0);
        AbstractEntry srcCat = (AbstractEntry) src.newCategory("s", null);
        AbstractEntry caCat = (AbstractEntry) caTree.newCategory("c", null);
        srcCat.setAttributeValue("b", "b0");
        caCat.setAttributeValue("b", "b1");
        CollaborationArea ca = new CollaborationArea(602, COMPANY, caTree, src);
        map(ca, caCat, srcCat.getId());
        PartialUndoStep step = new PartialUndoStep(m_ctx, new Workflow(m_ctx, "undoCat"), "undo");
        // The same undo runs on category trees, here copying node b, so the area category takes b0
        // from its source.
        step.setNodes(nodes(new String[] { "b" }));

        step.getEntrySetForMoveOut(new WorkflowEvent(ca),
            new EntrySet(Arrays.asList(new Object[] { caCat })), new StepAtPath());
        // The category is read back from the tree by id to check the stored value rather than the
        // in-memory object.
        AbstractEntry saved = (AbstractEntry) m_ctx.getCatalogMgr()
            .getCategoryTreeById(caTree.getId()).getCategory(caCat.getId());
        assertEquals("b0", saved.getAttributeValue("b"));
    }

    @Test
    public void testMakeUniqueDetachesTheEntriesFromTheirSource() throws Exception
    {
        ICatalog src = m_ctx.getCatalogMgr().newCatalog(m_ctx, "uniqueSrc", m_spec);
        ICatalog caCtg = m_ctx.getCatalogMgr().newCatalog(m_ctx, "uniqueCa", m_spec);
        CollaborationArea ca = new CollaborationArea(603, COMPANY, caCtg, src);
        AbstractEntry caItem = item(caCtg, "a1", "b1");
        map(ca, caItem, item(src, "a0", "b0").getId());
        MakeUniqueStep step = new MakeUniqueStep(m_ctx, new Workflow(m_ctx, "unique"), "unique");

        IEntrySet set = new EntrySet(Arrays.asList(new Object[] { caItem }));
        assertSame(set, step.getEntrySetForMoveOut(new WorkflowEvent(ca), set, new StepAtPath()));
        // After the move-out, the mapping row's source id is reset to the default, detaching the
        // entry from its source.
        assertEquals(Checks.ITEM_ID_DEFAULT_VALUE, GenWflCemCollEntryMappingTable
            .getByCaEntryId(m_ctx, COMPANY, ca.getId(), caItem.getId()).getSrcEntryId());
    }

    @Test
    public void testNestedWorkflowIsResolvedInTheContextCompany() throws Exception
    {
        Workflow nested = new Workflow(m_ctx, "nested");
        // The nested workflow is saved so it has an id the step can resolve.
        nested.toDB();
        Workflow outer = new Workflow(m_ctx, "outer");
        NestedWorkflowStep step = new NestedWorkflowStep(null, m_ctx, outer, "launch");
        step.setNestedWorkflow(nested.getId());
        step.setDesc("runs nested");
        // The step resolves to the very same workflow instance that was saved.
        assertSame(nested, step.getNestedWorkflow());
        String s = step.toString();
        assertTrue(s, s.indexOf("m_name=launch\nm_desc=runs nested\n") >= 0 && s.indexOf("m_wfl.name=outer\n") >= 0);
        // toString writes fields as name=value lines; the nested workflow line must be non-empty
        // and followed by the exit values.
        assertTrue(s, s.matches("(?s).*\nm_nestedWorkflow=[^\n]+\nm_exitValues=.*"));

        // A context for company 62 cannot resolve the workflow saved under company 61, so the
        // lookup gives null.
        AustinContext other = new AustinContext(COMPANY + 1);
        NestedWorkflowStep otherStep = new NestedWorkflowStep(null, other, new Workflow(other, "o"), "launch");
        otherStep.setNestedWorkflow(nested.getId());
        assertNull(otherStep.getNestedWorkflowDb());
    }
}
