package austin.util;

import java.util.HashMap;

/**
 * String helpers shared by the product.
 */
public class StringUtils
{
    /**
     * The string, or null when it is null or blank.
     */
    public static String checkString(String s)
    {
        return checkString(s, null);
    }

    /**
     * The string, or the default when it is null or blank.
     */
    public static String checkString(String s, String sDefault)
    {
        return (null == s || 0 == s.trim().length()) ? sDefault : s;
    }

    public static int checkInt(String s, int iDefault)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (Exception e)
        {
            return iDefault;
        }
    }

    /**
     * true for "true", "yes", "y", "on" or "1", false for "false", "no", "n", "off" or "0" (any
     * case), else the default.
     */
    public static boolean checkBoolean(String s, boolean bDefault)
    {
        s = checkString(s);
        if (null == s) { return bDefault; }
        s = s.trim().toLowerCase();
        if (s.equals("true") || s.equals("yes") || s.equals("y") || s.equals("on") || s.equals("1")) { return true; }
        if (s.equals("false") || s.equals("no") || s.equals("n") || s.equals("off") || s.equals("0")) { return false; }
        return bDefault;
    }

    /**
     * Replaces every occurrence of sOld in s with sNew; null s gives null.
     */
    public static String replaceString(String s, String sOld, String sNew)
    {
        if (null == s || null == sOld || 0 == sOld.length()) { return s; }
        StringBuffer sb = new StringBuffer();
        int iFrom = 0;
        int iAt;
        while ((iAt = s.indexOf(sOld, iFrom)) >= 0)
        {
            sb.append(s.substring(iFrom, iAt)).append(sNew);
            iFrom = iAt + sOld.length();
        }
        return sb.append(s.substring(iFrom)).toString();
    }

    public static String escapeForHTML(String s)
    {
        if (null == s) { return s; }
        StringBuffer sb = new StringBuffer();
        for (int ii = 0; ii < s.length(); ii++)
        {
            char c = s.charAt(ii);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Escapes a string for a JavaScript string literal.
     */
    public static String escapeForJS(String s)
    {
        if (null == s) { return s; }
        StringBuffer sb = new StringBuffer();
        for (int ii = 0; ii < s.length(); ii++)
        {
            char c = s.charAt(ii);
            switch (c)
            {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The last element of a path: what follows its last '/'.
     */
    public static String getNameFromPath(String sPath)
    {
        return sPath.substring(sPath.lastIndexOf('/') + 1);
    }

    /**
     * Adds the delta to the Integer stored under the key, counting a missing one as 0.
     */
    public static void forceIncrementInHm(HashMap hm, String sKey, int iDelta)
    {
        Integer iValue = (Integer) hm.get(sKey);
        hm.put(sKey, new Integer((null == iValue ? 0 : iValue.intValue()) + iDelta));
    }
}
