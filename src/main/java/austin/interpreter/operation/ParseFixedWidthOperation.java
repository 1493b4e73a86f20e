package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gets fixed-width portion of the string in the input.
 *
.. Note that unlike NewFixedWidthParserOperation, the End is exclusive, i.e.,
   the substring [beg, end) is used, where end is excluded
.. The values are 0-based
 */
public class ParseFixedWidthOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ParseFixedWidthOperation.java#1 $";
    private static final String cvsTagName = "$Name$";


    IOperation m_iopLine;
    IOperation m_iopBegin;
    IOperation m_iopEnd;


    /**
     * All three children are required: line, begin and end.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopLine = (IOperation)al.get(0);
        m_iopBegin= (IOperation)al.get(1);
        m_iopEnd= (IOperation)al.get(2);
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        String      sStr;

        int     beg ;
        int     end ;

        sStr    = (String)m_iopLine.invoke(input);
        beg     = ((Integer)m_iopBegin.invoke(input)).intValue();
        end     = ((Integer)m_iopEnd.invoke(input)).intValue();

        // Half-open and 0-based: "abcdef" with 1, 4 gives "bcd". String.substring throws when end
        // exceeds the length or beg exceeds end.
        return sStr.substring(beg, end);
    }
}
