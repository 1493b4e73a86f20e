/*
 * Reads one line from the BufferedReader produced by its child and returns it, or null at end of
 * input. Each call also updates two running counters kept in the script variables: IN_READ, the
 * total of characters read, and FILE_ROW_NUMBER, the count of rows read. Later operations can read
 * both counters. Read errors are printed and rethrown as AustinException.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.StringUtils;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * gets next line in the input stream
 *
 */
public class NextLineOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/NextLineOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    protected IOperation m_iopIn = null;

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopIn = (IOperation) al.get(0);
    }


    protected Object _invoke(HashMap input) throws AustinException
    {
        long inputRead = 0;

        BufferedReader br = (BufferedReader) m_iopIn.invoke(input);
        // The character total starts from zero when no count has been stored yet.
        Long lInputRead = (Long)COperation.getVariable(input, ScriptContextEnum.IN_READ_ENUM.db);
        if(null != lInputRead)
        {
            inputRead = lInputRead.longValue(); 
        }

        String line = null; 
        AustinContext austinCtx = (AustinContext) getVariable(input, ScriptContextEnum.CTX_ENUM.db);

        try
        {
            //Increase + count the number of chars read

            line = br.readLine();
            // Line terminators are not counted, so reading "abc" after a stored total of 10 stores
            // 13; at end of input the delta is 0.
            long delta = null != line ? line.length() : 0;
            inputRead += delta;

            // The updated total is written back as a new Long so that the next call continues from
            // it.
            COperation.setVariable(input, ScriptContextEnum.IN_READ_ENUM.db, new Long(inputRead));

            // Increment the number of rows read of the file.
            StringUtils.forceIncrementInHm
                (input, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, 1);

            return  line;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new AustinException(e);
        }
        
    }
}
