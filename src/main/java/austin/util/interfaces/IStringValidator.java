package austin.util.interfaces;

/**
 * Tells whether a string is valid.
 */
public interface IStringValidator
{
    public boolean isValid(String s);
}
