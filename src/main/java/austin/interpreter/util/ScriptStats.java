package austin.interpreter.util;

/**
 * Counts what a script run logged.
 */
public class ScriptStats
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/util/ScriptStats.java#1 $";
    private static final String cvsTagName = "$Name$";

    int m_iErrors = 0;
    int m_iWarnings = 0;
    int m_iErrorLines = 0;

    public int getErrors()
    {
        return m_iErrors;
    }

    public int getWarnings()
    {
        return m_iWarnings;
    }

    public int getErrorLines()
    {
        return m_iErrorLines;
    }
}
