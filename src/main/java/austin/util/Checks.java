package austin.util;

/**
 * Default values of ids, and the checks that give them.
 */
public class Checks
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Checks.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final int SPEC_ID_DEFAULT_VALUE = -1;
    public static final int ITEM_ID_DEFAULT_VALUE = -1;
    public static final int CATEGORY_ID_DEFAULT_VALUE = -1;
    public static final int ATTR_GROUP_ID_DEFAULT_VALUE = -1;

    public static int checkAttrGroupId(String s)
    {
        return StringUtils.checkInt(s, ATTR_GROUP_ID_DEFAULT_VALUE);
    }
}
