package austin.util;

/**
 * Runs the JUnit 3 test case that CheckUtils carries in the main code.
 */
public class CheckUtilsTest extends CheckUtils.UnitTest01
{
    public CheckUtilsTest(String sName)
    {
        super(sName);
    }
}
