package austin.enum_.gen;

/**
 * Attribute names of a spec. A typesafe enum: each constant carries its value in .db.
 */
public final class SpecAttributeEnum
{
    public final String db;

    private SpecAttributeEnum(String db)
    {
        this.db = db;
    }

    public static final SpecAttributeEnum FILE_TYPE_ENUM = new SpecAttributeEnum("file_type");
    public static final SpecAttributeEnum DELIMITER_ENUM = new SpecAttributeEnum("delimiter");
}
