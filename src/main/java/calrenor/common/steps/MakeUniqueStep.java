package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;

import trigo_element.interfaces.IEntrySet;

import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowEvent;

/**
 * Automated step whose move-out hook runs makeUnique on the outgoing entries before they leave the
 * collaboration area.
 */
public class MakeUniqueStep extends AutomatedStep
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/steps/MakeUniqueStep.java#1 $";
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
    public MakeUniqueStep(AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
        super(ctx, wfl, name);
    }

    /**
     * Returns a set of entries to move out from the collaboration area for
     * this, the make unique step.
     * <P>
     * The entries are the same as those passed in, after being processed by
     * the <code>makeUnique()</code> helper.
     * <P>
     * This method has been overridden from the base class to call the
     * <code>makeUnique()</code> helper and then return the passed entry set.
     *
     * @param e The workflow event representing this processing.
     * @param moutEntries The set of entries to be moved out of the
     * collaboration area into the destination container.  These are passed
     * in.
     * @param cea The step at path passed on to the helper.
     * @return The set of entries to move out, per this definition.
     * @throws AustinException If an error occurs while fetching the list.
     * @see AbstractStep#makeUnique
     */
    public IEntrySet getEntrySetForMoveOut(IWorkflowEvent e,
      IEntrySet moutEntries, IStepAtPath cea) throws AustinException
    {
        ICollaborationArea ca = e.getCollaborationArea();
        // Works on moutEntries in place, and the same set object is returned. Callers therefore
        // see whatever makeUnique did to its entries. The collaboration area comes from the event,
        // not from this step.
        makeUnique(m_ctx, ca, moutEntries, cea);
        return moutEntries;
    }
}
