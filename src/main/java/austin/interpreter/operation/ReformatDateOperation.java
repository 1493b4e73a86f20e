/*
 * Parses a date string with one SimpleDateFormat pattern and prints it again with another. The
 * date text and input pattern come from the first two children. The optional third child gives the
 * output pattern; without it the Date.toString layout is used. Parse failures become a localized
 * invalid-data error that names the offending value.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.locale.ResourceList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Reformats the date string. 
 */
public class ReformatDateOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ReformatDateOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    


    IOperation m_iopOrigDate;
    IOperation m_iopOrigFormat;
    IOperation m_iopNewFormat;

    
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopOrigDate = (IOperation) al.get(0);
        m_iopOrigFormat = (IOperation) al.get(1);
        
        if(al.size() > 2)
        {
            // Stays null when only two children are given, which selects the default output layout
            // below.
            m_iopNewFormat = (IOperation) al.get(2);
        }
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        String strValue = (String) m_iopOrigDate.invoke(input);
        // Patterns are evaluated on every call, so they can differ per row; a malformed pattern
        // throws IllegalArgumentException here, outside the try.
        SimpleDateFormat inputFormat = new SimpleDateFormat((String) m_iopOrigFormat.invoke(input));
        
        AustinContext austinCtx = (AustinContext) getVariable(input, ScriptContextEnum.CTX_ENUM.db);
        SimpleDateFormat    finalFormat = null;
        
        if(m_iopNewFormat == null)
        {
            //Default format is the one that gets generated if you call Date.toString();
            finalFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
        }
        else
        {
            finalFormat = new SimpleDateFormat((String) m_iopNewFormat.invoke(input));
        }
        
        String      retVal  = "";
        
        try
        {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, and parse(String) ignores text after a matching prefix.
            Date dtOldDate = inputFormat.parse(strValue);
            
            retVal = finalFormat.format(dtOldDate);
        }
        catch (Exception e)
        {
            // The original exception is dropped; only the input text goes into the message.
            throw new AustinException(austinCtx.getMessage(ResourceList.UTIL_ERROR_INVALID_DATA_FORMAT, new Object [] {strValue}));
        }

        return retVal;
    }

    
}
