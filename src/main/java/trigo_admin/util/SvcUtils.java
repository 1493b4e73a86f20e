package trigo_admin.util;

import java.io.File;

/**
 * Helpers of the services.
 */
public class SvcUtils
{
    /**
     * The path of the file of that name in the etc folder of the working folder.
     */
    public static String findFileInEtc(String sName)
    {
        return new File("etc", sName).getPath();
    }
}
