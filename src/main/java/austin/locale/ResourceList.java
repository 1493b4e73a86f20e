/*
 * Names keys of the messages bundle; each constant's value equals its own name, so the key text
 * and the Java identifier match.
 */
package austin.locale;

/**
 * Keys of the messages bundle (messages.properties).
 */
public class ResourceList
{
    public static final String INTERPRETER_INFO_ROW_NUMBER = "INTERPRETER_INFO_ROW_NUMBER";
    public static final String FILE_ERROR_EXCEL_ERROR = "FILE_ERROR_EXCEL_ERROR";
    public static final String UTIL_ERROR_INVALID_DATA_FORMAT = "UTIL_ERROR_INVALID_DATA_FORMAT";
    public static final String GENERIC_ERROR_UNABLE_TO_GET_COMPANY_ID = "GENERIC_ERROR_UNABLE_TO_GET_COMPANY_ID";
    public static final String GENERIC_ERROR_UNABLE_TO_GET_COMPANY_NAME = "GENERIC_ERROR_UNABLE_TO_GET_COMPANY_NAME";
    public static final String NEWLOOK_IMAGE_SPACER = "NEWLOOK_IMAGE_SPACER";
}
