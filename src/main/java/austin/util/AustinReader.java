package austin.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a file of the product, in its charset.
 */
public class AustinReader extends InputStreamReader
{
    public AustinReader(String sPath) throws IOException
    {
        super(new FileInputStream(sPath), Const.CHARSET_VALUE);
    }
}
