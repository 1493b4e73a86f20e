package austin.enum_.gen;

/**
 * The kinds of spec map. A typesafe enum: each constant carries its value in .db.
 */
public final class SpecMapType
{
    public final String db;

    private SpecMapType(String db)
    {
        this.db = db;
    }

    public static final SpecMapType FILE_SPEC_CATALOG_MAP_ENUM = new SpecMapType("FILE_SPEC_CATALOG_MAP");
    public static final SpecMapType CATALOG_MARKET_SPEC_MAP_ENUM = new SpecMapType("CATALOG_MARKET_SPEC_MAP");
    public static final SpecMapType CATALOG_CATALOG_MAP_ENUM = new SpecMapType("CATALOG_CATALOG_MAP");
}
