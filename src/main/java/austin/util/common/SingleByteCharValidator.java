package austin.util.common;

/**
 * A single-byte character is one below 256.
 */
public class SingleByteCharValidator
{
    public boolean isValid(char c)
    {
        return c < 256;
    }
}
