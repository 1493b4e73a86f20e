package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;

import calrenor.interfaces.IWorkflow;

/**
 * Automated step type with no overrides. It relies entirely on AutomatedStep and AbstractStep, and
 * the constructor only passes context, workflow and name upward.
 */
public class TimeoutStep extends AutomatedStep
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/steps/TimeoutStep.java#1 $";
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
    public TimeoutStep(AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
        super(ctx, wfl, name);
    }

}
