/*
 * Runs an org.apache.regexp RE produced by the first child against the string from the second
 * child. It then collects the paren groups the RE reports into a HashMap keyed by index string,
 * returning null when the count is zero.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.regexp.RE;

/**
 * Executes RE.match and returns the parenthesized groups keyed by their index
 * as a string, or null if there are none
 * 
 */
public class REMatchOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/REMatchOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopRE = null;
    IOperation m_iopString = null;
    
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopRE = (IOperation) al.get(0);
        m_iopString = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        HashMap      hm         = null;

        RE          re    =   (RE) m_iopRE.invoke(input);

        // The boolean result of match is not checked; the group count is read from the RE
        // afterwards either way.
        re.match((String) m_iopString.invoke(input));

        int         nn      = re.getParenCount();

        if (0 != nn)
        {
            // A capacity of twice the entry count stays under the default load factor, so the map
            // never rehashes while it is filled.
            hm = new HashMap(nn * 2);
            for (int ii=0; ii < nn; ii++)
            {
                // Keys run from "0" to nn-1, matching the string-keyed maps of the parse
                // operations.
                hm.put("" + ii, re.getParen(ii));
            }
            return hm;
        }
        
        return hm;
    }

    
}
