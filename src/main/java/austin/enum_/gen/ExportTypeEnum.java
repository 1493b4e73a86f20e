package austin.enum_.gen;

/**
 * The kinds of object that the export and import tool moves. A typesafe enum: each constant carries its value in .db.
 */
public final class ExportTypeEnum
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/enum_/gen/ExportTypeEnum.java#1 $";
    private static final String cvsTagName = "$Name$";

    public final String db;

    private ExportTypeEnum(String db)
    {
        this.db = db;
    }

    public static final ExportTypeEnum HIERARCHY_ENUM = new ExportTypeEnum("HIERARCHY");
}
