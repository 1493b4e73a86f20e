package calrenor.common;

import calrenor.interfaces.IStepAtPath;

/**
 * A step of a workflow at its place in a collaboration area, handed to the
 * steps' move-out processing. The steps of this tree use it as a type only.
 */
public class StepAtPath implements IStepAtPath
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/StepAtPath.java#1 $";
    private static final String cvsTagName = "$Name$";
}
