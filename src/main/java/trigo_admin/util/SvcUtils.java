package trigo_admin.util;

import java.io.File;

/**
 * Helpers of the services.
 */
public class SvcUtils
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/trigo_admin/util/SvcUtils.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * The path of the file of that name in the etc folder of the working folder.
     */
    public static String findFileInEtc(String sName)
    {
        return new File("etc", sName).getPath();
    }
}
