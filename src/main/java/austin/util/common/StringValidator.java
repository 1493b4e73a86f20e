package austin.util.common;

import austin.util.interfaces.IStringValidator;

/**
 * A string is valid when it is not null and each of its characters is valid.
 */
public class StringValidator implements IStringValidator
{
    SingleByteCharValidator m_charValidator;

    public StringValidator(SingleByteCharValidator charValidator)
    {
        m_charValidator = charValidator;
    }

    public boolean isValid(String s)
    {
        if (null == s) { return false; }
        for (int ii = 0; ii < s.length(); ii++)
        {
            if (!m_charValidator.isValid(s.charAt(ii))) { return false; }
        }
        return true;
    }
}
