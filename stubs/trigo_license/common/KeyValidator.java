/*
 * Stand-in for the licence service, which is not part of this tree. It always refuses: no key
 * is valid here, so TrigoModule.setModule never passes its licence check.
 */
package trigo_license.common;

import austin.error.AustinException;

public class KeyValidator
{
    public static void validateLicenseForSvc(String sModule)
    {
        throw new AustinException("No valid licence for module '" + sModule + "'");
    }
}
