package austin.parsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Splits the lines of a reader into comma-separated fields. A field in double quotes may hold
 * commas, line breaks and doubled quotes, which stand for one quote.
 */
public class CSVParser
{
    protected BufferedReader m_in;

    public CSVParser(BufferedReader in)
    {
        m_in = in;
    }

    /**
     * The fields of the next record, or null at the end of the input.
     */
    public String[] splitLine() throws IOException
    {
        String sLine = m_in.readLine();
        if (null == sLine) { return null; }
        ArrayList alFields = new ArrayList();
        StringBuffer sbField = new StringBuffer();
        boolean bQuoted = false;
        int ii = 0;
        while (true)
        {
            if (ii >= sLine.length())
            {
                if (!bQuoted) { break; }
                // A quoted field goes on over the line break.
                String sNext = m_in.readLine();
                if (null == sNext) { break; }
                sbField.append('\n');
                sLine = sNext;
                ii = 0;
                continue;
            }
            char c = sLine.charAt(ii++);
            if (bQuoted)
            {
                if ('"' != c) { sbField.append(c); }
                else if (ii < sLine.length() && '"' == sLine.charAt(ii)) { sbField.append('"'); ii++; }
                else { bQuoted = false; }
            }
            else if ('"' == c) { bQuoted = true; }
            else if (',' == c)
            {
                alFields.add(sbField.toString());
                sbField = new StringBuffer();
            }
            else { sbField.append(c); }
        }
        alFields.add(sbField.toString());
        return (String[]) alFields.toArray(new String[alFields.size()]);
    }
}
