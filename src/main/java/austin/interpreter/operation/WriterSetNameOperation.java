/*
 * Finds the attribute map registered for a writer in the script context's OUTS map and stores the
 * given name under the "$name" key.
 */
package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets the "$name" attribute on the attribute map kept for a writer.
 */

public class WriterSetNameOperation extends COperation {

    protected IOperation m_iopOut = null;
    protected IOperation m_iopName = null;

    /**
     * The list needs two entries: the writer operation first, then the name operation.
     */
    protected void _init(ArrayList alCommands) throws AustinException {

		this.m_iopOut = (IOperation)alCommands.get(0);
		this.m_iopName = (IOperation)alCommands.get(1);
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {
		Writer out = (Writer)m_iopOut.invoke(haScriptContextParams);
		HashMap outsMap = (HashMap)getVariable(haScriptContextParams, ScriptContextEnum.OUTS_ENUM.db);
		// A writer that is not in the OUTS map gives a null map here, so the put fails with
		// NullPointerException.
		HashMap outAttribMap = (HashMap)outsMap.get(out);
		// Unlike WriterSetAttributeOperation, the name is cast rather than converted. A non-String
		// result throws ClassCastException, and null is stored as null.
		String name = (String)m_iopName.invoke(haScriptContextParams);
		// A later call for the same writer overwrites the earlier name.
		outAttribMap.put("$name", name);
        
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WriterSetNameOperation.java#1 $";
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
	
}// WriterSetNameOperation
