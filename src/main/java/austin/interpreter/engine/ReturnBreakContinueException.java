/*
 * An unchecked exception carrying a type code and a value, thrown to unwind the operation tree;
 * Script.run returns the value of a RETURN and rethrows a BREAK or CONTINUE.
 */
package austin.interpreter.engine;

import austin.error.AustinException;

/**
 * Carries a return, break or continue up through the operations that enclose it.
 */
public class ReturnBreakContinueException extends AustinException
{
    public static final int RETURN = 0;
    public static final int BREAK = 1;
    public static final int CONTINUE = 2;

    /**
     * Compared against the three codes above; any other int makes all three is-tests false.
     */
    int m_iType;
    Object m_value;

    /**
     * A one-argument throw is always a return.
     */
    public ReturnBreakContinueException(Object value)
    {
        this(RETURN, value);
    }

    public ReturnBreakContinueException(int iType, Object value)
    {
        super("return, break or continue outside of its construct");
        m_iType = iType;
        m_value = value;
    }

    public Object getValue()
    {
        return m_value;
    }

    public boolean isReturn()
    {
        return RETURN == m_iType;
    }

    public boolean isBreak()
    {
        return BREAK == m_iType;
    }

    public boolean isContinue()
    {
        return CONTINUE == m_iType;
    }
}
