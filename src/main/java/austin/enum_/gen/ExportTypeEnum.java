package austin.enum_.gen;

/**
 * The kinds of object that the export and import tool moves. A typesafe enum: each constant carries its value in .db.
 */
public final class ExportTypeEnum
{
    public final String db;

    private ExportTypeEnum(String db)
    {
        this.db = db;
    }

    public static final ExportTypeEnum HIERARCHY_ENUM = new ExportTypeEnum("HIERARCHY");
}
