/*
 * Evaluates script operations over one shared symbol map: invoke runs the subclass's _invoke, then
 * drops any block scopes opened during it. The scopes are maps in a list stored in the symbol map
 * itself under STACK_FRAMES, created on first use. getVariable and setVariable search them
 * innermost first and fall back to the map's own entries.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of the operations. Script variables are entries of the symbol map; a block scope opened by
 * pushStackFrame is kept in the map under STACK_FRAMES and closes when the invoke of the
 * operation that opened it returns.
 */
public abstract class COperation implements IOperation
{
    public static final String STACK_FRAMES = "$stack_frames";

    protected ArrayList m_alChildren = null;
    protected int m_iLine = 0;
    protected int m_iBeginOffset = 0;
    protected int m_iEndOffset = 0;

    /**
     * The list is stored as the children before _init runs, so a subclass's _init already sees
     * m_alChildren set.
     */
    public void init(ArrayList al) throws AustinException
    {
        m_alChildren = al;
        _init(al);
    }

    protected void _init(ArrayList al) throws AustinException
    {
    }

    protected abstract Object _invoke(HashMap input) throws AustinException;

    public Object invoke(HashMap input) throws AustinException
    {
        // Records the scope depth on entry, so the finally block pops exactly the frames pushed
        // while this operation ran, even when _invoke throws; e.g. entry depth 1 with two pushes
        // gives 3, trimmed back to 1.
        int iDepth = getFrames(input).size();
        try
        {
            return _invoke(input);
        }
        finally
        {
            ArrayList alFrames = getFrames(input);
            while (alFrames.size() > iDepth)
            {
                alFrames.remove(alFrames.size() - 1);
            }
        }
    }

    public void pushStackFrame(HashMap input)
    {
        getFrames(input).add(new HashMap());
    }

    private static ArrayList getFrames(HashMap input)
    {
        ArrayList alFrames = (ArrayList) input.get(STACK_FRAMES);
        if (null == alFrames)
        {
            alFrames = new ArrayList();
            input.put(STACK_FRAMES, alFrames);
        }
        return alFrames;
    }

    /**
     * The innermost open scope that binds the name, else null.
     */
    private static HashMap findFrame(HashMap input, String sName)
    {
        ArrayList alFrames = getFrames(input);
        for (int ii = alFrames.size() - 1; ii >= 0; ii--)
        {
            HashMap hmFrame = (HashMap) alFrames.get(ii);
            if (hmFrame.containsKey(sName))
            {
                return hmFrame;
            }
        }
        return null;
    }

    public static Object getVariable(HashMap input, String sName) throws AustinException
    {
        HashMap hmFrame = findFrame(input, sName);
        // A name bound in no open scope is read from the map's own entries, giving null if it is
        // absent there too.
        return (null != hmFrame) ? hmFrame.get(sName) : input.get(sName);
    }

    public static void setVariable(HashMap input, String sName, Object value)
    {
        HashMap hmFrame = findFrame(input, sName);
        ArrayList alFrames = getFrames(input);
        // A new name goes into the innermost scope when one is open; a name already in the map's
        // own entries, or any name when no scope is open, is written to the map itself. Example:
        // with one frame open, setting an unbound x puts it in that frame, so x is gone once the
        // opening operation returns.
        if (null == hmFrame && !input.containsKey(sName) && alFrames.size() > 0)
        {
            hmFrame = (HashMap) alFrames.get(alFrames.size() - 1);
        }
        if (null != hmFrame)
        {
            hmFrame.put(sName, value);
        }
        else
        {
            input.put(sName, value);
        }
    }

    public void setOffset(int iLine, int iBeginOffset, int iEndOffset)
    {
        m_iLine = iLine;
        m_iBeginOffset = iBeginOffset;
        m_iEndOffset = iEndOffset;
    }

    public int getLine()
    {
        return m_iLine;
    }

    public int getBeginOffset()
    {
        return m_iBeginOffset;
    }

    public int getEndOffset()
    {
        return m_iEndOffset;
    }
}
