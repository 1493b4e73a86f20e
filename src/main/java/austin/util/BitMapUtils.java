package austin.util;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.io.UnsupportedEncodingException;

/**
 * Helpers over the byte values of characters.
 */
public class BitMapUtils
{
    /**
     * Keeps each character whose decimal code point lies in [iStart, iEnd]; any other is replaced by
     * its bytes in the encoding, each written as the qualifier and two upper-case hex digits.
     */
    public static String replaceCharsNotInDecRangeWithHex(AustinContext ctx, String s, int iStart, int iEnd, String sEncoding, String sQualifier) throws AustinException
    {
        if (null == s) { return null; }
        StringBuffer sb = new StringBuffer();
        try
        {
            int c;
            for (int ii = 0; ii < s.length(); ii += Character.charCount(c))
            {
                c = s.codePointAt(ii);
                String sChar = new String(Character.toChars(c));
                if (c >= iStart && c <= iEnd)
                {
                    sb.append(sChar);
                    continue;
                }
                byte[] ba = sChar.getBytes(sEncoding);
                for (int jj = 0; jj < ba.length; jj++)
                {
                    String sHex = Integer.toHexString(ba[jj] & 0xff).toUpperCase();
                    sb.append(sQualifier).append(sHex.length() < 2 ? "0" + sHex : sHex);
                }
            }
        }
        catch (UnsupportedEncodingException e)
        {
            throw new AustinException(e);
        }
        return sb.toString();
    }
}
