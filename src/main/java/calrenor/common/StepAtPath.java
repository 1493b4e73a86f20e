package calrenor.common;

import calrenor.interfaces.IStepAtPath;

/**
 * A step of a workflow at its place in a collaboration area, handed to the
 * steps' move-out processing. The steps of this tree use it as a type only.
 */
public class StepAtPath implements IStepAtPath
{
}
