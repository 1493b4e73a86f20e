/*
 * Declares one node of a script's operation tree: invoke evaluates it against the shared symbol
 * map, and the offsets locate its source text.
 */
package austin.interpreter.interfaces;

import austin.error.AustinException;

import java.util.HashMap;

/**
 * A node of a script's operation tree.
 */
public interface IOperation
{
    public Object invoke(HashMap input) throws AustinException;

    public void setOffset(int iLine, int iBeginOffset, int iEndOffset);

    public int getLine();

    public int getBeginOffset();

    public int getEndOffset();
}
