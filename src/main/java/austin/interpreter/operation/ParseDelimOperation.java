/*
 * Splits a line on a literal delimiter string, not a regular expression. It returns either one
 * field by index or all fields in a HashMap keyed by position as a decimal string. _init requires
 * the line and delimiter children and takes an optional third child for the index. main is a
 * command-line harness that prints both forms.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * gets field from the delimited input, or the entire input as a HashMap
 *
 */
public class ParseDelimOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ParseDelimOperation.java#1 $";
    private static final String cvsTagName = "$Name$";



    IOperation m_iopLine;
    IOperation m_iopDelim;
    IOperation m_iopField = null;
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopLine = (IOperation)al.get(0);
        m_iopDelim= (IOperation)al.get(1);

        // Exactly three children select single-field mode; otherwise the whole map is returned.
        if(3 == al.size())
        {
            m_iopField = (IOperation)al.get(2);
        }
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        String sLine = (String)m_iopLine.invoke(input);
        String sDelim = (String)m_iopDelim.invoke(input);

        if(null != m_iopField)
        {
            // The field child must evaluate to an Integer.
            return getField(sLine, sDelim, ((Integer)m_iopField.invoke(input)).intValue());
        }
        return getFields(sLine, sDelim);
    }



    protected static String getField(String s, String delim, int iField)
    {
        // An index past the last field finds no key and returns null.
        return (String)getFields(s, delim).get(""+iField);
    }
    protected static HashMap getFields(String s, String delim)
    {
        HashMap  hm = new HashMap();
        
        int i = 0;
        int k = 0;
        int ii = 0;
        // A null or empty line gives an empty map rather than one empty field.
        if(null != s && s.length() > 0)
        {
        while(true)
        {
            // Each match ends the current field, and the next search starts just past the
            // delimiter, so adjacent delimiters produce empty fields and a trailing delimiter
            // produces a final empty field.
            k = s.indexOf(delim, i);
            if(k < 0) {break;}
            hm.put("" + ii++, s.substring(i, k));
            i = k + delim.length();
        }
        // The text after the last delimiter, or the whole line when there is none, is always
        // stored as the last field.
        hm.put("" + ii++, s.substring(i));
        }
        return hm;
    }



    public static void main(String args[])
    {
        HashMap hmParams =  TestUtils.parseInputParameters(args);

        if(args.length > 0 && "--help".equals(args[0])) {printUsage(0);}

        String  sTEST_STRING = "@refdir: 1112: 4567 : 9876";
        String  sString =  StringUtils.checkString((String)hmParams.get("string"), sTEST_STRING);

        String  sDEFAULT_DELIMITER = ":";   // @refdir: 1112: 4567 : 9876
        String  sDelimiter  = StringUtils.checkString((String)hmParams.get("delimiter"), sDEFAULT_DELIMITER);

        // For the default line split on ":", the fields are "@refdir", " 1112", " 4567 " and "
        // 9876", so field 3 is " 9876" with its space kept.
        int     iDEFAULT_FIELD = 3;
        int     iField      = StringUtils.checkInt((String)hmParams.get("field"), iDEFAULT_FIELD);

        System.out.println("\nINPUT");
        System.out.println("{" + sString + "}");
        System.out.println("{" + sDelimiter +"}");
        System.out.println("{" + iField +"}");
        System.out.println("\nOUTPUT");
        System.out.println("{" + getField(sString, sDelimiter, iField) +"}");
        System.out.println("{" + getFields(sString, sDelimiter) +"}");


        System.exit(0);
    }    
    public static void printUsage(int ret)
    {
        System.out.println(
              "Usage:"
            + "\n\t" + "-string=aaa -delimiter=bbb -field=ccc"
            + "\n\t" + "--help"
        );

        System.exit(ret);
    }
    
    
}
