package austin.parsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Splits the lines of a reader on a literal delimiter; fields are not trimmed.
 */
public class DelimiterParser
{
    protected BufferedReader m_in;
    protected String m_sDelim;

    public DelimiterParser(BufferedReader in, String sDelim)
    {
        m_in = in;
        m_sDelim = sDelim;
    }

    /**
     * The fields of the next line, or null at the end of the input.
     */
    public String[] splitLine() throws IOException
    {
        String sLine = m_in.readLine();
        if (null == sLine) { return null; }
        ArrayList alFields = new ArrayList();
        int iFrom = 0;
        int iAt;
        while ((iAt = sLine.indexOf(m_sDelim, iFrom)) >= 0)
        {
            alFields.add(sLine.substring(iFrom, iAt));
            iFrom = iAt + m_sDelim.length();
        }
        alFields.add(sLine.substring(iFrom));
        return (String[]) alFields.toArray(new String[alFields.size()]);
    }
}
