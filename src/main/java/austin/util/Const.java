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
    public static final String CHARSET_VALUE = "UTF-8";

    /**
     * Formats a double in plain notation, never with an exponent.
     */
    public static final NumberFormat NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC =
        new DecimalFormat("0.###############", new DecimalFormatSymbols(Locale.US));
}
