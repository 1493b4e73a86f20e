/*
 * Evaluates a writer and a value, writes the value's text followed by a fixed suffix, and flushes
 * the writer. The suffix lets subclasses reuse the same writing path with a different ending.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.Const;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteOperation extends COperation {

    protected IOperation m_iopOut = null;
    protected IOperation m_iop = null;

	/**
	 * Appended after every written value. It is empty here, and WritelnOperation sets it to a
	 * newline in its _init.
	 */
	protected String		m_sAppend = "";

    public WriteOperation() {
    }

    /**
     * Builds the command list in writer-then-value order and runs init, matching the indexes _init
     * reads.
     */
    public WriteOperation(IOperation iopOut, IOperation iop) throws AustinException{
		ArrayList alCommands = new ArrayList();

		alCommands.add(iopOut);
		alCommands.add(iop);

		this.init(alCommands);
    }

    protected void _init(ArrayList alCommands) throws AustinException {

		this.m_iopOut = (IOperation)alCommands.get(0);
		this.m_iop = (IOperation)alCommands.get(1);
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException{
		
		AustinContext ctx           = (AustinContext)getVariable(haScriptContextParams, ScriptContextEnum.CTX_ENUM.db);

		try {
			Writer out = (Writer)m_iopOut.invoke(haScriptContextParams);

			// Doubles are written without scientific notation.
			Object o = m_iop.invoke(haScriptContextParams);
			// Non-Double values go through string concatenation, so an Integer 42 writes "42" and
			// null writes "null".
			String t = o instanceof Double ? Const.NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.format(((Double)o).doubleValue()) : o + "";
			// The suffix is concatenated before writing, so a value and its newline go out in a
			// single write.
			out.write(t + m_sAppend);

			out.flush();
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new AustinException(e);
		}
        
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WriteOperation.java#1 $";
    /*
     * End   CVS Info
     */

    /*
     * Begin CVS Info
     */
    private static final String cvsTagName = "$Name$";
    /*
     * End   CVS Info
     */
}
