/*
 * Counts the errors, warnings and rejected lines that ScriptLog records; the fields are
 * package-private and read through getters.
 */
package austin.interpreter.util;

/**
 * Counts what a script run logged.
 */
public class ScriptStats
{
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
