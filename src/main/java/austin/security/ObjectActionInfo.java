package austin.security;

/**
 * The actions that a SecurityContext grants.
 */
public class ObjectActionInfo
{
    public static final String Script__create_modify_scripts = "Script__create_modify_scripts";
}
