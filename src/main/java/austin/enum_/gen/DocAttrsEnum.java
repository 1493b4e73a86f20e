/*
 * Eleven fixed constants, each pairing a Java name with a document attribute key; the private
 * constructor allows no other instance, so each constant is its own identity.
 */
package austin.enum_.gen;

/**
 * Attribute names of a document in the document store. A typesafe enum: each constant carries its value in .db.
 */
public final class DocAttrsEnum
{
    public final String db;

    /**
     * Private, so only these constants exist.
     */
    private DocAttrsEnum(String db)
    {
        this.db = db;
    }

    public static final DocAttrsEnum CHARSET_ENUM = new DocAttrsEnum("charset");
    public static final DocAttrsEnum DELETE_AFTER_DISTRIBUTION_ENUM = new DocAttrsEnum("delete_after_distribution");
    public static final DocAttrsEnum GENERATED_ENUM = new DocAttrsEnum("generated");
    public static final DocAttrsEnum IGNORE_HEADER_ENUM = new DocAttrsEnum("ignore_header");
    public static final DocAttrsEnum FILE_SEMANTICS_ENUM = new DocAttrsEnum("file_semantics");
    /**
     * SPEC_ID_ENUM and ATTR_SPEC_ID_ENUM below hold the same "spec_id" string yet are two objects,
     * so == tells them apart while comparing their db values with equals does not.
     */
    public static final DocAttrsEnum SPEC_ID_ENUM = new DocAttrsEnum("spec_id");
    public static final DocAttrsEnum ATTR_TYPE_ENUM = new DocAttrsEnum("type");
    public static final DocAttrsEnum ATTR_SPEC_ID_ENUM = new DocAttrsEnum("spec_id");
    public static final DocAttrsEnum ATTR_INPUT_TYPE_ENUM = new DocAttrsEnum("input_type");
    public static final DocAttrsEnum ATTR_LOOKUP_ID_ENUM = new DocAttrsEnum("lookup_id");
    public static final DocAttrsEnum ATTR_SCRIPT_INPUT_SPEC_ID_ENUM = new DocAttrsEnum("script_input_spec_id");
}
