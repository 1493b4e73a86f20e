/*
 * Builds a FixedWidthParser over the reader produced by the first child. Its field widths are
 * evaluated from the entries of m_alChildren after the first, while the reader comes from _init's
 * first argument.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.parsing.FixedWidthParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewFixedWidthParserOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/NewFixedWidthParserOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected IOperation m_iopIn = null;
    protected IOperation m_iopSizes = null;

    protected void _init(ArrayList al) throws AustinException
    {
        //new FixedWidthParser(in, width1, width2, ..., widthN)
        //The children after the first one give the field widths

        m_iopIn = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        BufferedReader  in  = (BufferedReader) m_iopIn.invoke(input);        
        int             ii  = 0;

        // One width per child after the first, so children [reader, 3, 5] give widths {3, 5}, and
        // a lone reader child gives an empty array.
        int [] widths = new int [m_alChildren.size() - 1];

        for(ii=0; ii<m_alChildren.size() - 1; ii++)
        {
            // Each width child must evaluate to an Integer, or a ClassCastException escapes.
            widths[ii] = ((Integer)((IOperation)m_alChildren.get(ii + 1)).invoke(input)).intValue();
        }

        return new FixedWidthParser(in, widths);
    }
}
