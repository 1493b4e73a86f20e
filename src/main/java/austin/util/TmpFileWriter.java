/*
 * Creates a uniquely named file with prefix austin and suffix .tmp in the directory the tmp_dir
 * setting names, and writes to it as a PrintWriter in the given encoding.
 */
package austin.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Writes to a new temporary file under the tmp_dir setting, in the given encoding.
 */
public class TmpFileWriter extends PrintWriter
{
    String m_sPath;
    String m_sEncoding;

    public TmpFileWriter(String sEncoding) throws IOException
    {
        this(File.createTempFile("austin", ".tmp", new File(Configuration.getValue("tmp_dir"))), sEncoding);
    }

    private TmpFileWriter(File f, String sEncoding) throws IOException
    {
        // An unsupported encoding throws here after the file has already been created; later write
        // errors do not throw and show only through checkError.
        super(new OutputStreamWriter(new FileOutputStream(f), sEncoding));
        m_sPath = f.getPath();
        m_sEncoding = sEncoding;
    }

    public String getPath()
    {
        return m_sPath;
    }

    public String getEncoding()
    {
        return m_sEncoding;
    }
}
