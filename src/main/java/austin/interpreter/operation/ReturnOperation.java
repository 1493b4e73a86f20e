/*
 * Implements a script return. It evaluates its single child and throws the value inside a
 * ReturnBreakContinueException, which unwinds through the enclosing operations until a caller
 * catches it.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.engine.ReturnBreakContinueException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Interrupts the Interpreter flow
 *
 */
public class ReturnOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ReturnOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    IOperation m_iopReturnValue;

    public ReturnOperation(IOperation iopReturnValue) throws AustinException
    {
        // The constructor fills m_alChildren itself instead of relying on _init, so the base class
        // still sees the return expression as a child.
        m_alChildren = new ArrayList();
        m_alChildren.add(iopReturnValue);
        m_iopReturnValue = iopReturnValue;
    }
    
    protected Object _invoke(HashMap input) throws AustinException
    {
        throw new ReturnBreakContinueException(m_iopReturnValue.invoke(input));        
    }
}
