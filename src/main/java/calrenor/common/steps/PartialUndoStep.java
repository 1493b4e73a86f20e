package calrenor.common.steps;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCemCollEntryMapping;
import austin.gendb.GenWflCemCollEntryMappingTable;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import trigo_content.interfaces.ICatalog;
import trigo_content.interfaces.ICategory;
import trigo_content.interfaces.ICategoryTree;
import trigo_content.interfaces.IItem;

import trigo_element.common.AbstractEntry;
import trigo_element.common.EntryNode;
import trigo_element.interfaces.IContainer;
import trigo_element.interfaces.IEntry;
import trigo_element.interfaces.IEntrySet;
import trigo_element.interfaces.IUnique;

import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowEvent;

/**
 * Automated step that copies the source container's attribute values for this step's nodes back
 * onto the collaboration-area entries. Set membership is left unchanged.
 */
public class PartialUndoStep extends AutomatedStep
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/steps/PartialUndoStep.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Constructs a step object associated with the passed parameters.
     *
     * @param ctx The context for the request to construct this step object.
     * @param wfl The workflow associated with the step.
     * @param name The name of the step.
     * @throws AustinException If an error occurs while constructing this
     * object.
     */
    public PartialUndoStep(AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
        super(ctx, wfl, name);
    }

    /**
     * Overridden from the parent class to undo attribute edits as well.
     * <P>
     * For every entry passed in, the source entry is looked up through the
     * CEM mapping table and its attributes for the nodes of this step are
     * copied back onto the collaboration area entry, which is then saved.
     * Entries without a source entry are left untouched.
     *
     * @param e The workflow event representing this processing.
     * @param moutEntries The set of entries to be moved out of the
     * collaboration area into the destination container.  These are passed
     * in.
     * @param areaToWalk Unused.
     * @return The passed set of entries.
     * @throws AustinException If no CEM row exists for one of the entries.
     */
    public IEntrySet getEntrySetForMoveOut(IWorkflowEvent e,
      IEntrySet moutEntries, IStepAtPath areaToWalk) throws AustinException
    {
        ICollaborationArea ca = e.getCollaborationArea();
        ArrayList nodeIds = getNodeIds();
        IContainer srcCont = ca.getSrcContainer();

        IUnique caEntry = null;

        // An entry with no CEM row aborts the loop with an exception. Entries already saved
        // earlier in the loop stay saved.
        Iterator entryIterator = moutEntries.getIterator();
        while (entryIterator.hasNext())
        {
            caEntry = (IEntry) entryIterator.next();
            int caEntryId = caEntry.getId();

            //entry not found or does'nt exist
            GenWflCemCollEntryMapping cemEntry =
             GenWflCemCollEntryMappingTable.getByCaEntryId(m_ctx,
              ca.getCompanyId(), ca.getId(), caEntryId);
            if (cemEntry == null)
            {
                String msg = "Cannot find a row in the CEM table for entry id:"
                 + " " + caEntryId;
                throw new AustinException(msg);
            }

            // The container type decides the casts. Items come from an ICatalog source; otherwise
            // the entries are categories from an ICategoryTree.
            if (ca.isContainerTypeCatalog())
            {
                IItem caEntryLocal = (IItem)caEntry;
                IEntry tempSrcEntryLocal = null;
                int entryId = cemEntry.getSrcEntryId();
                // A default-value source id means no source entry is mapped. The entry is skipped
                // and left as it is.
                if (entryId != Checks.ITEM_ID_DEFAULT_VALUE)
                {
                    tempSrcEntryLocal = ((ICatalog)srcCont).getItemById(entryId);
                    if (tempSrcEntryLocal == null)
                    {
                        logger.debug("srcEntry: "+entryId+" not found.");
                        continue;
                    }
                }
                else
                {
                    continue;
                }

                // A failure while copying or saving one entry is logged and swallowed, so the
                // remaining entries are still processed.
                try
                {
                    filterNodes(tempSrcEntryLocal.getAttributeSet());

                    // Only attributes for this step's nodes are copied back, so values on other
                    // nodes stay as they are.
                    caEntryLocal.copyAttributes(tempSrcEntryLocal, nodeIds);

                    // 2 = update, -1 = nothing was written
                    int result = caEntryLocal.toDB(2,
                     SaveEventTypeEnum.CA_WORKFLOW_ENUM);

                    if (result == -1)
                    {
                        logger.debug("CA item : "+caEntryLocal.getId() +
                          " not modified.");
                    }
                }
                catch (AustinException aexp)
                {
                    logger.error(aexp);
                }
            }
            else
            {
                ICategory caEntryLocal = (ICategory)caEntry;
                IEntry tempSrcEntryLocal = null;
                int entryId = cemEntry.getSrcEntryId();

                if (entryId != Checks.CATEGORY_ID_DEFAULT_VALUE)
                {
                    tempSrcEntryLocal =
                     ((ICategoryTree)srcCont).getCategory(entryId);
                    if (tempSrcEntryLocal == null)
                    {
                        continue;
                    }
                }
                else
                {
                    continue;
                }

                try
                {
                    filterNodes(tempSrcEntryLocal.getAttributeSet());

                    caEntryLocal.copyAttributes(tempSrcEntryLocal, nodeIds);
                    // Flags the category before the tree-level save below, which writes it as part
                    // of the tree rather than on its own.
                    caEntryLocal.markForAttribUpdate();

                    ICategoryTree ictLocal = caEntryLocal.getCategoryTree();
                    ArrayList lstCats = new ArrayList();

                    // Saves the whole category tree in update mode (2) with a fresh empty list,
                    // once for each category entry.
                    ictLocal.toDB(2, lstCats,
                      SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                }
                catch (AustinException aexp)
                {
                    logger.error(aexp);
                }
            }
        }

        // Returns the same set. Its membership is never changed here; only the entries' attributes
        // are.
        return moutEntries;
    }

    /**
     * Filters the entry nodes whose node is processed by this step from the
     * rest.
     *
     * @param eList The entry node set that needs to be segregated.
     * @return The entry nodes whose node belongs to this step.
     */
    private TreeSet filterNodes( TreeSet eList )
    {
        // Keeps only entry nodes whose node is in this step's node list. The result is ordered by
        // NodeExistenceComparator, so nodes that it treats as equal collapse into one.
        ArrayList stepNodeIds = getNodes();
        TreeSet rList = new TreeSet( AbstractEntry.NodeExistenceComparator.inst );
        for( Iterator it = eList.iterator();  it.hasNext();  )
        {
            EntryNode entryNode = (EntryNode)it.next();
            boolean contains = stepNodeIds.contains( entryNode.getNode() );
            if( contains )
            {
                rList.add( entryNode );
            }
        }

        return rList;
    }
}
