package austin.error;

/**
 * The error that every layer of the product throws. It is unchecked, so a static helper with no
 * throws clause may raise it too.
 */
public class AustinException extends RuntimeException
{
    public AustinException(String sMsg)
    {
        super(sMsg);
    }

    public AustinException(Throwable t)
    {
        super(t);
    }

    public AustinException(String sMsg, Throwable t)
    {
        super(sMsg, t);
    }
}
