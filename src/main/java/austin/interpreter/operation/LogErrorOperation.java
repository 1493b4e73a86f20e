/*
 * Records a script-reported error for an item. It evaluates the item id and message operations,
 * then writes the error to the error writer and the current input line to the error-lines writer.
 * Both writes go through ScriptLog with the shared script statistics. When a file row number is
 * known, the item id is wrapped in a localized message that also carries the row.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.locale.ResourceList;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class LogErrorOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/LogErrorOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
	IOperation m_iopItemId = null;
	IOperation m_iopMsg = null;

	protected void _init(ArrayList _ctorArgs) throws AustinException {
		m_iopItemId = (IOperation) _ctorArgs.get(0);
		m_iopMsg = (IOperation) _ctorArgs.get(1);
	}

	protected Object _invoke(HashMap scriptSymbols) throws AustinException {
		String sItemId = (String) m_iopItemId.invoke(scriptSymbols);
		String sMsg = (String) m_iopMsg.invoke(scriptSymbols);


		Writer err = (Writer) getVariable(scriptSymbols, ScriptContextEnum.ERR_ENUM.db);
		Writer eLines = (Writer) getVariable(scriptSymbols, ScriptContextEnum.ERR_LINES_ENUM.db);
		String originalLine = (String) getVariable(scriptSymbols, ScriptContextEnum.LINE_ENUM.db);
		ScriptStats ss = (ScriptStats) getVariable(scriptSymbols, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		HashMap summary = (HashMap) getVariable(scriptSymbols, ScriptContextEnum.SUMMARY_ENUM.db);
		Integer rowNumber = (Integer) getVariable(scriptSymbols, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
		
		// A missing row number counts as 0, and 0 means no row, so the item id is used as is.
		String rowNumberString = "" + (rowNumber == null ? 0 : rowNumber.intValue());

		AustinContext ctx = ((AustinContext) getVariable(scriptSymbols, ScriptContextEnum.CTX_ENUM.db));
		// For row 12 and id "A1", the label comes from the row-number resource with the arguments
		// "A1" and "12"; for row 0 it is just "A1" after checkString.
		ScriptLog.writeError(ss, err, (rowNumberString.equals("0") ? StringUtils.checkString(sItemId) : ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {StringUtils.checkString(sItemId), rowNumberString})), sMsg);
		// Copies the original input line to the error-lines writer, so the lines that failed can
		// be collected for reprocessing.
		ScriptLog.writeErrorLine(ss, eLines, originalLine);
		
		return null;
	}
}
