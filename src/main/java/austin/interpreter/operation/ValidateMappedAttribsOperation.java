/*
 * Evaluates a child operation to get an attribute map. It then gathers the context, the error,
 * warning and error-line writers, the current line, the row number and the statistics object from
 * the script context map. All of these go, with a spec map, to ValidateMappedAttribs.validate, and
 * the map it returns is the result. _init must run before _invoke so that the child operations are
 * set.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptStats;
import austin.logger.Logger;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import trigo_connectivity.common.ValidateMappedAttribs;

import trigo_content.interfaces.ISpecMap;

public class ValidateMappedAttribsOperation extends COperation {

    private static Logger logger     = Logger.getLogger(ValidateMappedAttribsOperation.class.getName());

	IOperation m_iopAttribsObj		 = null;
	IOperation m_iopSpecmap		 	 = null;

    /**
     * Index 0 must hold the attribute-map operation, and an empty list makes get(0) throw. The
     * spec-map operation is taken only when the list has a second entry; otherwise it stays null.
     */
    protected void _init(ArrayList alCommands) throws AustinException {
		m_iopAttribsObj 	= (IOperation)alCommands.get(0);
		if(alCommands.size() > 1) {
			m_iopSpecmap 	= (IOperation)alCommands.get(1);
		}
    }
		
    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {

		ISpecMap specMap		 = null;			

		// The first child must yield a HashMap; any other result type fails here with
		// ClassCastException.
		HashMap attribObj		= (HashMap)m_iopAttribsObj.invoke(haScriptContextParams);
		AustinContext ctx       = (AustinContext)getVariable(haScriptContextParams, ScriptContextEnum.CTX_ENUM.db);

		Writer w				= (Writer)getVariable(haScriptContextParams, ScriptContextEnum.ERR_ENUM.db);
		Writer wWrn				= (Writer)getVariable(haScriptContextParams, ScriptContextEnum.WRN_ENUM.db);
		Writer wErrL			= (Writer)getVariable(haScriptContextParams, ScriptContextEnum.ERR_LINES_ENUM.db);
		String sLine			= (String)getVariable(haScriptContextParams, ScriptContextEnum.LINE_ENUM.db);
		Integer fileRowNumber	= (Integer)getVariable(haScriptContextParams, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
		ScriptStats scriptStats		= (ScriptStats)getVariable(haScriptContextParams, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		
		// A second child overrides the spec map stored in the script context. For example, a
		// two-entry command list always uses the evaluated operand and never reads SPECMAP_ENUM.
		if(m_iopSpecmap != null) {
			specMap = (ISpecMap)m_iopSpecmap.invoke(haScriptContextParams);
		} else {
			specMap = (ISpecMap)getVariable(haScriptContextParams, ScriptContextEnum.SPECMAP_ENUM.db);
		}	
		
		// A new validator instance is built for each invocation.
		ValidateMappedAttribs vma = new ValidateMappedAttribs();		
			
		// The value passed back is whatever map the validator returns, not the input map unless
		// validate returns it.
		HashMap attribs = vma.validate(attribObj, ctx, w, wWrn, wErrL, sLine, fileRowNumber, specMap, scriptStats);	

		return attribs;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ValidateMappedAttribsOperation.java#1 $";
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
