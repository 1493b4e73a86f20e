package austin.security;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The actions the user of a context may take.
 */
public class SecurityContext
{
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
