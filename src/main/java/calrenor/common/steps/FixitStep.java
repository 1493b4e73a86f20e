package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;

import calrenor.interfaces.IWorkflow;

/**
 * Unlike the other step types, this step is not limited to its own node list or its own
 * recategorize setting. Both are widened to cover the whole workflow.
 */
public class FixitStep extends AbstractStep
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/steps/FixitStep.java#1 $";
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
    public FixitStep(AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
        super(ctx, wfl, name);
    }

    /**
     * Determines whether the passed <code>nodeId</code> is set to be processed
     * by the step in the current flavor of the workflow.
     * <P>
     * The processed node list for this step is the union of all the processed
     * node ids for all steps in the workflow.
     *
     * @param nodeId The node id to check for being processed.
     * @return <code>true</code> if the node id is to be processed, else
     * <code>false</code>.
     */
    public boolean isNodeIncluded(int nodeId)
    {
        // Checks against the union of every step's nodes rather than this step's own list. A node
        // processed anywhere in the workflow counts as included here.
        return isNodeIncluded(nodeId, getWorkflow().getUnionOfAllNodes());
    }

    /**
     * Returns the setting for the recategorize flag.
     * <P>
     * The flag is set if any step in the workflow can recategorize.
     *
     * @return <code>true</code> if recategorization is allowed, else
     * <code>false</code>.
     */
    public boolean getRecategorizeFlag()
    {
        // True when any step in the workflow may recategorize, whatever this step's own setting
        // is.
        return getWorkflow().canAnyStepRecategorize();
    }
}
