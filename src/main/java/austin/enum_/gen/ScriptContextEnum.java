/*
 * Nineteen fixed constants whose db strings serve as keys of the symbol HashMap that Script.run
 * receives and hands to the root operation; since symbols are keyed by plain strings, a host
 * symbol under one of these names shares its slot with the context value. Script.run itself writes
 * only CTX_ENUM.
 */
package austin.enum_.gen;

/**
 * Names under which a script run keeps its context values in the symbol map. A typesafe enum: each constant carries its value in .db.
 */
public final class ScriptContextEnum
{
    /**
     * The symbol key; a lookup in the map must use this string, not the constant, since the map is
     * keyed by String.
     */
    public final String db;

    /**
     * Private, so these are the only instances.
     */
    private ScriptContextEnum(String db)
    {
        this.db = db;
    }

    /**
     * Script.run puts the AustinContext under "ctx" before invoking the root, replacing any symbol
     * a host bound to that name.
     */
    public static final ScriptContextEnum CTX_ENUM = new ScriptContextEnum("ctx");
    public static final ScriptContextEnum CTG_ENUM = new ScriptContextEnum("ctg");
    public static final ScriptContextEnum DOC_ENUM = new ScriptContextEnum("doc");
    public static final ScriptContextEnum ERR_ENUM = new ScriptContextEnum("err");
    public static final ScriptContextEnum WRN_ENUM = new ScriptContextEnum("wrn");
    public static final ScriptContextEnum ERR_LINES_ENUM = new ScriptContextEnum("err_lines");
    public static final ScriptContextEnum LINE_ENUM = new ScriptContextEnum("line");
    public static final ScriptContextEnum FILE_ROW_NUMBER_ENUM = new ScriptContextEnum("file_row_number");
    public static final ScriptContextEnum IN_READ_ENUM = new ScriptContextEnum("in_read");
    public static final ScriptContextEnum SCRIPT_STATS_ENUM = new ScriptContextEnum("script_stats");
    public static final ScriptContextEnum SUMMARY_ENUM = new ScriptContextEnum("summary");
    public static final ScriptContextEnum OUTS_ENUM = new ScriptContextEnum("outs");
    public static final ScriptContextEnum SPECIAL_OUTS_ENUM = new ScriptContextEnum("special_outs");
    public static final ScriptContextEnum SPECMAP_ENUM = new ScriptContextEnum("specmap");
    public static final ScriptContextEnum SPECMAP_SCRIPT_ENUM = new ScriptContextEnum("specmap_script");
    public static final ScriptContextEnum SPECMAP_SCRIPT_DEST_ATTRIB_ENUM = new ScriptContextEnum("specmap_script_dest_attrib");
    public static final ScriptContextEnum CAT_DELIMITER_ENUM = new ScriptContextEnum("cat_delimiter");
    public static final ScriptContextEnum ORIGINAL_DOC_FOLDER_ENUM = new ScriptContextEnum("original_doc_folder");
    public static final ScriptContextEnum XML_ROOT_ENUM = new ScriptContextEnum("xml_root");
}
