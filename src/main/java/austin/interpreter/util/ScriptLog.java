/*
 * Writes one line per error, warning or rejected input line to an optional writer, and raises the
 * matching counter in an optional ScriptStats. The counter is raised before writing, so an entry
 * whose write fails is still counted.
 */
package austin.interpreter.util;

import austin.error.AustinException;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a script's errors, warnings and rejected lines, and counts them in its ScriptStats.
 * A missing writer or stats object is skipped.
 */
public class ScriptLog
{
    public static void writeError(ScriptStats ss, Writer w, String sItemId, String sMsg) throws AustinException
    {
        if (null != ss) { ss.m_iErrors++; }
        write(w, sItemId + ": " + sMsg);
    }

    public static void writeWarning(ScriptStats ss, Writer w, String sItemId, String sMsg) throws AustinException
    {
        if (null != ss) { ss.m_iWarnings++; }
        write(w, sItemId + ": " + sMsg);
    }

    public static void writeErrorLine(ScriptStats ss, Writer w, String sLine) throws AustinException
    {
        // A null line is neither counted nor written.
        if (null == sLine) { return; }
        if (null != ss) { ss.m_iErrorLines++; }
        write(w, sLine);
    }

    private static void write(Writer w, String s) throws AustinException
    {
        if (null == w) { return; }
        try
        {
            w.write(s + "\n");
            // Flushed after each line; an IOException from write or flush comes out as an
            // AustinException.
            w.flush();
        }
        catch (IOException e)
        {
            throw new AustinException(e);
        }
    }
}
