package austin.security;

/**
 * The actions that a SecurityContext grants.
 */
public class ObjectActionInfo
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/security/ObjectActionInfo.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final String Script__create_modify_scripts = "Script__create_modify_scripts";
}
