package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;

import calrenor.interfaces.IWorkflow;

/**
 * Step type that extends AbstractStep directly and overrides nothing. All processing is inherited
 * as is; the constructor only passes its arguments up.
 */
public class ModifyStep extends AbstractStep
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/steps/ModifyStep.java#1 $";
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
    public ModifyStep(AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
        super(ctx, wfl, name);
    }
}
