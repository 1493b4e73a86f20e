package austin.parsing;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Splits the lines of a reader into fields of fixed widths, in order. A short line gives short or
 * empty last fields.
 */
public class FixedWidthParser
{
    protected BufferedReader m_in;
    protected int[] m_iaWidths;

    public FixedWidthParser(BufferedReader in, int[] iaWidths)
    {
        m_in = in;
        m_iaWidths = iaWidths;
    }

    /**
     * The fields of the next line, or null at the end of the input.
     */
    public String[] splitLine() throws IOException
    {
        String sLine = m_in.readLine();
        if (null == sLine) { return null; }
        String[] saFields = new String[m_iaWidths.length];
        int iBegin = 0;
        for (int ii = 0; ii < m_iaWidths.length; ii++)
        {
            int iEnd = Math.min(iBegin + m_iaWidths[ii], sLine.length());
            saFields[ii] = sLine.substring(Math.min(iBegin, iEnd), iEnd);
            iBegin += m_iaWidths[ii];
        }
        return saFields;
    }
}
