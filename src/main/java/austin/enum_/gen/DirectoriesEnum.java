package austin.enum_.gen;

/**
 * Folders of the document store. A typesafe enum: each constant carries its value in .str.
 */
public final class DirectoriesEnum
{
    public final String str;

    private DirectoriesEnum(String str)
    {
        this.str = str;
    }

    public static final DirectoriesEnum INPUT_PARAMS_DIR_ENUM = new DirectoriesEnum("/params/");
    public static final DirectoriesEnum LKP_UPLOADED_DIR_ENUM = new DirectoriesEnum("/lookups/");
}
