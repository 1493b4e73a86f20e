package austin.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a file of the product, in its charset.
 */
public class AustinReader extends InputStreamReader
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/AustinReader.java#1 $";
    private static final String cvsTagName = "$Name$";

    public AustinReader(String sPath) throws IOException
    {
        super(new FileInputStream(sPath), Const.CHARSET_VALUE);
    }
}
