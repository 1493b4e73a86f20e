/*
 * Evaluates a document operation and a writer operation, writes the document's full content to the
 * writer, and flushes it.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import trigo_docstore.interfaces.IDoc;

public class WriteDocOperation extends COperation {

    protected IOperation m_iopOut = null;
    protected IOperation m_iopDoc = null;

    /**
     * Fields stay null until init is called with a command list.
     */
    public WriteDocOperation() {}

    /**
     * Builds the command list in writer-then-document order and runs init, so a directly built
     * instance reads its operands the same way _init does.
     */
    public WriteDocOperation(IOperation iopOut, IOperation iopDoc) 
		throws AustinException {

		ArrayList alCommands = new ArrayList();

		alCommands.add(iopOut);
		alCommands.add(iopDoc);

		this.init(alCommands);
    }

    protected void _init(ArrayList alCommands) throws AustinException {

		this.m_iopOut = (IOperation)alCommands.get(0);
		this.m_iopDoc = (IOperation)alCommands.get(1);
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {
		
		AustinContext ctx           = (AustinContext)getVariable(haScriptContextParams, ScriptContextEnum.CTX_ENUM.db);

		try {
			// The document is evaluated before the writer; child operations with side effects run
			// in that order.
			IDoc doc	= (IDoc)m_iopDoc.invoke(haScriptContextParams);
			Writer out	= (Writer)m_iopOut.invoke(haScriptContextParams);

			out.write(doc.getContent());
			// Flushing after each write pushes the text on to the writer's destination at once.
			out.flush();
		}
		catch(Exception e) {
			// The stack trace is printed before the exception is wrapped, so the failure is
			// visible even if the caller handles the AustinException.
			e.printStackTrace();
			throw new AustinException(e);
		}		
        
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WriteDocOperation.java#1 $";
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
