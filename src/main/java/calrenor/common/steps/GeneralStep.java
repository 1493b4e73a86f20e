package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;

import calrenor.interfaces.IWorkflow;

/**
 * Plain step type that extends AbstractStep and adds nothing. Its identity as a step kind comes
 * from the class alone, and the constructor only forwards its arguments.
 */
public class GeneralStep extends AbstractStep
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/steps/GeneralStep.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Constructs a GeneralStep object associated with the passed parameters.
     *
     * @param ctx The context for the request to construct this step object.
     * @param wfl The workflow associated with the step.
     * @param name The name of the step.
     * @throws AustinException If an error occurs while constructing this
     * object.
     */
    public GeneralStep(AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
        super(ctx, wfl, name);
    }
}
