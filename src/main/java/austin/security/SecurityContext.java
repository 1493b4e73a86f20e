package austin.security;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The actions the user of a context may take.
 */
public class SecurityContext
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/security/SecurityContext.java#1 $";
    private static final String cvsTagName = "$Name$";

    HashSet m_hsActions;

    public SecurityContext(String[] saActions)
    {
        m_hsActions = new HashSet(Arrays.asList(saActions));
    }

    public boolean hasAccess(String sAction)
    {
        return m_hsActions.contains(sAction);
    }
}
