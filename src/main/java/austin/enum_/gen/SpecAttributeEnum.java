package austin.enum_.gen;

/**
 * Attribute names of a spec. A typesafe enum: each constant carries its value in .db.
 */
public final class SpecAttributeEnum
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/enum_/gen/SpecAttributeEnum.java#1 $";
    private static final String cvsTagName = "$Name$";

    public final String db;

    private SpecAttributeEnum(String db)
    {
        this.db = db;
    }

    public static final SpecAttributeEnum FILE_TYPE_ENUM = new SpecAttributeEnum("file_type");
    public static final SpecAttributeEnum DELIMITER_ENUM = new SpecAttributeEnum("delimiter");
}
