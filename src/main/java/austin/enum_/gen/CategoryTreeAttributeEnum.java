package austin.enum_.gen;

/**
 * Attribute names of a category tree. A typesafe enum: each constant carries its value in .db.
 */
public final class CategoryTreeAttributeEnum
{
    public final String db;

    private CategoryTreeAttributeEnum(String db)
    {
        this.db = db;
    }

    public static final CategoryTreeAttributeEnum INHERITANCE_ON_ENUM = new CategoryTreeAttributeEnum("inheritance_on");
    public static final CategoryTreeAttributeEnum PATH_ATTRIBUTE_ENUM = new CategoryTreeAttributeEnum("path_attribute");
    public static final CategoryTreeAttributeEnum ROOT_CATEGORY_ID_ENUM = new CategoryTreeAttributeEnum("root_category_id");
    public static final CategoryTreeAttributeEnum ITEMS_ONLY_ON_LEAVES_ENUM = new CategoryTreeAttributeEnum("items_only_on_leaves");
}
