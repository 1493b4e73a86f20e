package austin.util.common;

/**
 * A single-byte character is one below 256.
 */
public class SingleByteCharValidator
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/common/SingleByteCharValidator.java#1 $";
    private static final String cvsTagName = "$Name$";

    public boolean isValid(char c)
    {
        return c < 256;
    }
}
