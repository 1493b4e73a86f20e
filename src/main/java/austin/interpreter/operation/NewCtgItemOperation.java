/*
 * Creates a new item in a catalog and enables all of its attributes. The catalog comes from the
 * optional argument, which may yield a catalog object or a catalog name resolved through the
 * context's catalog manager. With no argument, or a null result, the catalog in the script symbols
 * is used.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_content.interfaces.ICatalog;

import trigo_element.interfaces.IEntry;

public class NewCtgItemOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/NewCtgItemOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

	IOperation m_iopCtgName = null;

	protected void _init(ArrayList _ctorArgs) throws AustinException {
		if (_ctorArgs.size() > 0)
			m_iopCtgName = (IOperation) _ctorArgs.get(0);
	}

	protected Object _invoke(HashMap scriptSymbols) throws AustinException {
		AustinContext ctx = (AustinContext) getVariable(scriptSymbols, ScriptContextEnum.CTX_ENUM.db);
		ICatalog ctg = null;

		Object ctgRef = null;
		if (null != m_iopCtgName)
			ctgRef = m_iopCtgName.invoke(scriptSymbols);
		if (ctgRef == null) {
			ctg = (ICatalog) getVariable(scriptSymbols, ScriptContextEnum.CTG_ENUM.db);
		}

		else {
			if (ctgRef instanceof ICatalog) {
				ctg = (ICatalog) ctgRef;
			} else if (ctgRef instanceof String) {
				ctg = ctx.getCatalogMgr().getCatalogByName((String) ctgRef);
			}
		}

		// An argument result of any other type, an unknown catalog name, or no catalog in the
		// symbols ends here with an exception naming the reference.
		if (null == ctg)
			throw new AustinException("No catalog: " + ctgRef);
		IEntry item = ctg.newItem();
		// Every attribute of the new item is enabled before the item is returned to the script.
		item.setEnabledForAllAttributes(true);
		return item;
	}
}
