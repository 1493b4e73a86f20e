package austin.enum_.gen;

/**
 * Folders of the document store. A typesafe enum: each constant carries its value in .str.
 */
public final class DirectoriesEnum
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/enum_/gen/DirectoriesEnum.java#1 $";
    private static final String cvsTagName = "$Name$";

    public final String str;

    private DirectoriesEnum(String str)
    {
        this.str = str;
    }

    public static final DirectoriesEnum INPUT_PARAMS_DIR_ENUM = new DirectoriesEnum("/params/");
    public static final DirectoriesEnum LKP_UPLOADED_DIR_ENUM = new DirectoriesEnum("/lookups/");
}
