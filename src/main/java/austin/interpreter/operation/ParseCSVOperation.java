/*
 * Splits one CSV line into fields with CSVParser. With a second child it returns the single field
 * at that index. With only the line child it returns a HashMap of all fields, keyed by position as
 * a decimal string ("0", "1", ...). main is a command-line harness that reads -string and -field
 * and prints both forms.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.parsing.CSVParser;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * gets field from the CSV input, or the entire input as a HashMap
 *
 */
public class ParseCSVOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ParseCSVOperation.java#1 $";
    private static final String cvsTagName = "$Name$";


    IOperation m_iopLine;
    /**
     * Remains null unless exactly two children are given; null selects whole-map mode.
     */
    IOperation m_iopField = null;
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopLine = (IOperation)al.get(0);
        if(2 == al.size())
        {
            m_iopField = (IOperation)al.get(1);
        }
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        String sLine = (String)m_iopLine.invoke(input);
        if(null != m_iopField)
        {
            // The field child must evaluate to an Integer.
            return getCSV(sLine, ((Integer)m_iopField.invoke(input)).intValue());
        }
        return getCSVs(sLine);
    }



    protected static String getCSV(String line, int iField)
    {
        // The index is turned into a string key, so an out-of-range index returns null rather than
        // throwing; the whole line is parsed again on each call.
        return (String) getCSVs(line).get(""+iField);
    }

    protected static HashMap getCSVs(String line)
    {
        HashMap hm = new HashMap();

        // Wrapping the string in a reader lets the reader-based CSVParser work on a single
        // in-memory line.
        BufferedReader br = new BufferedReader(new StringReader(line));
        CSVParser parser = new CSVParser(br);
        String[] fields = null;
        try
        {
            fields = parser.splitLine();
        }
        catch (IOException e)
        {
            //Should never really happen
            throw new AustinException(e.toString(), e);
        }

        // A null result from splitLine leaves the map empty, so callers get an empty map rather
        // than null.
        if (null != fields)
        {
            for (int jj =0; jj<fields.length; jj++)
            {
                hm.put(""+jj, fields[jj]);  // !! Note that we store the key as a string
            }
            return hm;
        }

        return hm;
    }



    public static void main(String args[])
    {
        HashMap hmParams =  TestUtils.parseInputParameters(args);

        // --help is honoured only as the first argument, and printUsage exits the JVM.
        if(args.length > 0 && "--help".equals(args[0])) {printUsage(0);}

        // The default test line includes a quoted field that contains a comma.
        String  sTEST_CSV = "a,\"b,c\",d";
        String  sCSV = StringUtils.checkString((String)hmParams.get("string"), sTEST_CSV);

        int     iDEFAULT_FIELD = 2;
        int     iField = StringUtils.checkInt((String)hmParams.get("field"), iDEFAULT_FIELD);

        System.out.println("\nINPUT");
        System.out.println("{" + sCSV + "}");
        System.out.println("{" + iField +"}");
        System.out.println("\nOUTPUT");
        System.out.println("{" + getCSV(sCSV, iField) +"}");
        System.out.println("{" + getCSVs(sCSV) +"}");

        // Exits explicitly with status 0 after printing.
        System.exit(0);
    }    
    public static void printUsage(int ret)
    {
        System.out.println(
              "Usage:"
            + "\n\t" + "-string=aaa -field=ccc"
            + "\n\t" + "--help"
        );

        System.exit(ret);
    }
    
    
}
