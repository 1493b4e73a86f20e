/*
 * Exposes BitMapUtils.replaceCharsNotInDecRangeWithHex to scripts. The operation passes the
 * interpreter context plus five evaluated children: the string, the inclusive start and end of the
 * decimal range, an encoding name and a qualifier. Java evaluates the arguments left to right, so
 * the children run in that order on each call, and any side effects among them happen in that
 * order.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.BitMapUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Replace chars not in the Dec. range (inclusive) with hex strings.
 *
 */
public class ReplaceCharsNotInDecRangeWithHexOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ReplaceCharsNotInDecRangeWithHexOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    protected IOperation    m_iopStr;
    protected IOperation    m_iopStartDecRange;
    protected IOperation    m_iopEndDecRange;
    protected IOperation    m_iopEncoding;
    protected IOperation    m_iopQualifier;


    /**
     * At least five children are required, since fewer make ArrayList.get throw
     * IndexOutOfBoundsException; extra children are ignored.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopStr        =   (IOperation) al.get(0);
        m_iopStartDecRange      =   (IOperation) al.get(1);        
        m_iopEndDecRange        =   (IOperation) al.get(2);
        m_iopEncoding   =   (IOperation) al.get(3);        
        m_iopQualifier  =   (IOperation) al.get(4);
    }
    
    protected Object _invoke(HashMap input) throws AustinException
    {
        AustinContext austinCtx = (AustinContext) getVariable(input, ScriptContextEnum.CTX_ENUM.db);

        // The range children must evaluate to Integer and the others to String, or a
        // ClassCastException escapes before the utility runs.
        return BitMapUtils.replaceCharsNotInDecRangeWithHex
                (austinCtx, 
                 (String) m_iopStr.invoke(input),
                 ((Integer)m_iopStartDecRange.invoke(input)).intValue(),
                 ((Integer)m_iopEndDecRange.invoke(input)).intValue(),
                 (String) m_iopEncoding.invoke(input),
                 (String) m_iopQualifier.invoke(input));
    }
}
