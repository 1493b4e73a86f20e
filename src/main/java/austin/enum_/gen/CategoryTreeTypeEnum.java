package austin.enum_.gen;

/**
 * The kinds of category tree. A typesafe enum: each constant carries its value in .db.
 */
public final class CategoryTreeTypeEnum
{
    public final String db;

    private CategoryTreeTypeEnum(String db)
    {
        this.db = db;
    }

    public static final CategoryTreeTypeEnum CATEGORY_TREE_ENUM = new CategoryTreeTypeEnum("CATEGORY_TREE");
    public static final CategoryTreeTypeEnum COLLABORATION_AREA_ENUM = new CategoryTreeTypeEnum("COLLABORATION_AREA");
    public static final CategoryTreeTypeEnum ORGANIZATION_TREE_ENUM = new CategoryTreeTypeEnum("ORGANIZATION_TREE");
}
