/*
 * Holds a script comment's text, which appendComment grows with newline-separated lines; its
 * _invoke does nothing and yields null.
 */
package austin.interpreter.operation;

import austin.error.AustinException;

import java.util.HashMap;

/**
 * A comment of the script; it does nothing and yields null.
 */
public class CommentOperation extends COperation
{
    String m_sComment;

    public CommentOperation(String sComment)
    {
        m_sComment = sComment;
    }

    public String getComment()
    {
        return m_sComment;
    }

    public void appendComment(String sComment)
    {
        m_sComment = m_sComment + "\n" + sComment;
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        return null;
    }
}
