/*
 * Records a warning for an item. It evaluates the item id and message, labels the id with the file
 * row number when one is known, and writes one warning through ScriptLog to the warning writer.
 * Unlike the error operation, it copies no input line anywhere.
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

public class LogWarningOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/LogWarningOperation.java#1 $";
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


		Writer warn = (Writer) getVariable(scriptSymbols, ScriptContextEnum.WRN_ENUM.db);
		ScriptStats ss = (ScriptStats) getVariable(scriptSymbols, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		Integer rowNumber = (Integer) getVariable(scriptSymbols, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
		
		// A null row number becomes 0, which selects the plain item id instead of the localized
		// label with the row.
		String rowNumberString = "" + (rowNumber == null ? 0 : rowNumber.intValue());

		AustinContext ctx = ((AustinContext) getVariable(scriptSymbols, ScriptContextEnum.CTX_ENUM.db));
		// StringUtils.checkString is applied to the item id in both branches before it is logged
		// or formatted.
		ScriptLog.writeWarning(ss, warn, (rowNumberString.equals("0") ? StringUtils.checkString(sItemId) : ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {StringUtils.checkString(sItemId), rowNumberString})), sMsg);
		
		return null;
	}
}
