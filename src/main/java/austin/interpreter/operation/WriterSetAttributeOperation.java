/*
 * Finds the attribute map registered for a writer in the script context's OUTS map, and stores a
 * name/value pair in it after converting both to strings.
 */
package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets a named attribute on the attribute map kept for a writer.
 */

public class WriterSetAttributeOperation extends COperation {

	protected IOperation m_iopOut = null;
    protected IOperation m_iopAttribName = null;
    protected IOperation m_iopAttribValue = null;

    /**
     * The list needs three entries: the writer, the attribute name and the attribute value.
     */
    protected void _init(ArrayList alCommands) throws AustinException {

		this.m_iopOut = (IOperation)alCommands.get(0);
		this.m_iopAttribName = (IOperation)alCommands.get(1);
		this.m_iopAttribValue = (IOperation)alCommands.get(2);
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {
		Writer out = (Writer)m_iopOut.invoke(haScriptContextParams);
		HashMap outsMap = (HashMap)getVariable(haScriptContextParams, ScriptContextEnum.OUTS_ENUM.db);
		// The OUTS map is keyed by the writer object itself. A writer with no entry gives a null
		// map, and the put below then throws NullPointerException.
		HashMap outAttribMap = (HashMap)outsMap.get(out);
		// Concatenation with an empty string turns any result into text, so a null name or value
		// is stored as "null".
		String name = "" + m_iopAttribName.invoke(haScriptContextParams);
		String value = "" + m_iopAttribValue.invoke(haScriptContextParams);
		// Setting the same name again replaces its earlier value.
		outAttribMap.put(name, value);
        
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WriterSetAttributeOperation.java#1 $";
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
	
}// WriterSetAttributeOperation
