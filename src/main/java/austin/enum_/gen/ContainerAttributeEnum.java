/*
 * Eight fixed constants, each pairing a Java name with an attribute key string; the private
 * constructor lets no other instance exist, so two references name the same attribute exactly when
 * they are ==.
 */
package austin.enum_.gen;

/**
 * Attribute names of a container (catalog or category tree). A typesafe enum: each constant carries its value in .db.
 */
public final class ContainerAttributeEnum
{
    /**
     * Read directly, e.g. SCRIPT_NAME_ENUM.db is "script_name".
     */
    public final String db;

    /**
     * Private, so the constants below are the whole set; the string is stored as given, with no
     * check.
     */
    private ContainerAttributeEnum(String db)
    {
        this.db = db;
    }

    public static final ContainerAttributeEnum USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM = new ContainerAttributeEnum("user_defined_core_attribute_group");
    public static final ContainerAttributeEnum ENTRY_BUILD_SCRIPT_ENUM = new ContainerAttributeEnum("entry_build_script");
    public static final ContainerAttributeEnum PRE_SCRIPT_NAME_ENUM = new ContainerAttributeEnum("pre_script_name");
    public static final ContainerAttributeEnum SCRIPT_NAME_ENUM = new ContainerAttributeEnum("script_name");
    public static final ContainerAttributeEnum POST_SAVE_SCRIPT_NAME_ENUM = new ContainerAttributeEnum("post_save_script_name");
    public static final ContainerAttributeEnum DISPLAY_ATTRIBUTE_ENUM = new ContainerAttributeEnum("display_attribute");
    public static final ContainerAttributeEnum CORE_ATTRIBUTE_GROUP_ENUM = new ContainerAttributeEnum("core_attribute_group");
    public static final ContainerAttributeEnum SPEC_ID_ENUM = new ContainerAttributeEnum("spec_id");
}
