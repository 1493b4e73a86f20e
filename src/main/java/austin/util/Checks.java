package austin.util;

/**
 * Default values of ids, and the checks that give them.
 */
public class Checks
{
    public static final int SPEC_ID_DEFAULT_VALUE = -1;
    public static final int ITEM_ID_DEFAULT_VALUE = -1;
    public static final int CATEGORY_ID_DEFAULT_VALUE = -1;
    public static final int ATTR_GROUP_ID_DEFAULT_VALUE = -1;

    public static int checkAttrGroupId(String s)
    {
        return StringUtils.checkInt(s, ATTR_GROUP_ID_DEFAULT_VALUE);
    }
}
