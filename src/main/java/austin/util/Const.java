package austin.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Constants shared by the product.
 */
public class Const
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Const.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final String CHARSET_VALUE = "UTF-8";

    /**
     * Formats a double in plain notation, never with an exponent.
     */
    public static final NumberFormat NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC =
        new DecimalFormat("0.###############", new DecimalFormatSymbols(Locale.US));
}
