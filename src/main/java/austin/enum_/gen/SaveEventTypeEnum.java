package austin.enum_.gen;

/**
 * What caused an entry or container to be saved. A typesafe enum: each constant carries its value in .db.
 */
public final class SaveEventTypeEnum
{
    public final String db;

    private SaveEventTypeEnum(String db)
    {
        this.db = db;
    }

    public static final SaveEventTypeEnum CA_WORKFLOW_ENUM = new SaveEventTypeEnum("CA_WORKFLOW");
    public static final SaveEventTypeEnum IMPORT_EXPORT_TOOL_ENUM = new SaveEventTypeEnum("IMPORT_EXPORT_TOOL");
}
