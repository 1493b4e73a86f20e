package austin.interpreter.engine;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.HashMap;

/**
 * A script: the root of an operation tree, run over a map of symbols.
 */
public class Script
{
    IOperation m_iopRoot;

    public Script(IOperation iopRoot)
    {
        m_iopRoot = iopRoot;
    }

    /**
     * Binds the context under CTX and invokes the root. A return ends the run with its value.
     */
    public Object run(AustinContext ctx, HashMap symbols) throws AustinException
    {
        symbols.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        try
        {
            return m_iopRoot.invoke(symbols);
        }
        catch (ReturnBreakContinueException e)
        {
            if (e.isReturn())
            {
                return e.getValue();
            }
            throw e;
        }
    }
}
