/*
 * Looks up a document in the doc store by a path produced by a child operation. The document's
 * getContent overload then receives the writer produced by the other child.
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

public class WriteFileOperation extends COperation {

    protected IOperation m_iopOut = null;
    protected IOperation m_iopFilePath = null;

    /**
     * The list needs two entries: the writer operation first, then the path operation.
     */
    protected void _init(ArrayList alCommands) throws AustinException {

		this.m_iopOut = (IOperation)alCommands.get(0);
		this.m_iopFilePath = (IOperation)alCommands.get(1);
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {
		
		// The context is needed only to reach the doc store manager.
		AustinContext ctx           = (AustinContext)getVariable(haScriptContextParams, ScriptContextEnum.CTX_ENUM.db);

		try {
			// The writer is evaluated before the path, the reverse of the order used in
			// WriteDocOperation.
			Writer out		= (Writer)m_iopOut.invoke(haScriptContextParams);
			String filePath = (String)m_iopFilePath.invoke(haScriptContextParams);

			IDoc inputDoc = ctx.getDocStoreMgr().get(filePath);
			// This method does not flush the writer after the content is passed on.
			inputDoc.getContent(out);
		}
		catch(Exception e) {
			e.printStackTrace();
			// Any lookup or write failure is printed and then rethrown as AustinException.
			throw new AustinException(e);
		}		
        
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WriteFileOperation.java#1 $";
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
