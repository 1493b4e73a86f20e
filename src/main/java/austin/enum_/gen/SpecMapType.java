package austin.enum_.gen;

/**
 * The kinds of spec map. A typesafe enum: each constant carries its value in .db.
 */
public final class SpecMapType
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/enum_/gen/SpecMapType.java#1 $";
    private static final String cvsTagName = "$Name$";

    public final String db;

    private SpecMapType(String db)
    {
        this.db = db;
    }

    public static final SpecMapType FILE_SPEC_CATALOG_MAP_ENUM = new SpecMapType("FILE_SPEC_CATALOG_MAP");
    public static final SpecMapType CATALOG_MARKET_SPEC_MAP_ENUM = new SpecMapType("CATALOG_MARKET_SPEC_MAP");
    public static final SpecMapType CATALOG_CATALOG_MAP_ENUM = new SpecMapType("CATALOG_CATALOG_MAP");
}
