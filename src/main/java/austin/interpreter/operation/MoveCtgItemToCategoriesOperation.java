/*
 * Places an item into the categories held as values of a map, either replacing its current
 * categories or adding to them. The item, the category map and an optional Boolean add flag come
 * from the constructor argument operations. The error writers and the original input line are read
 * from the script symbols at each invocation and kept in fields for the error logger. Categories
 * that have children, in a tree that allows items only on leaves, are skipped and logged as errors
 * with their full paths. The rest are passed to the item in one call.
 */
package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import trigo_content.interfaces.ICategory;
import trigo_content.interfaces.IItem;

public class MoveCtgItemToCategoriesOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/MoveCtgItemToCategoriesOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    /**
     * Set at the start of every invoke and read by logError, so logError depends on invoke having
     * run first.
     */
    Writer m_err;
    Writer m_errLines;
    String m_sOriginalLine;
	
    IOperation m_iopItemObj = null; 
    IOperation m_iopCategoryHmObj = null;
   	IOperation m_iopAdd = null; 
   
    protected void _init(ArrayList _ctorArgs) 
    					throws AustinException {
		m_iopItemObj = (IOperation)_ctorArgs.get(0);
		m_iopCategoryHmObj = (IOperation)_ctorArgs.get(1);
		// The add flag is optional; without it, or when it yields null, the item is moved rather
		// than added.
		if(_ctorArgs.size() > 2)
			m_iopAdd = (IOperation)_ctorArgs.get(2);
    }

    protected Object _invoke(HashMap scriptSymbols) throws AustinException {
    	
    	m_err = (Writer) getVariable(scriptSymbols, ScriptContextEnum.ERR_ENUM.db);
        m_errLines = (Writer) getVariable(scriptSymbols, ScriptContextEnum.ERR_LINES_ENUM.db);
        m_sOriginalLine = (String) getVariable(scriptSymbols, ScriptContextEnum.LINE_ENUM.db);
        IItem item = (IItem) m_iopItemObj.invoke(scriptSymbols);
		HashMap categoryHashMap = (HashMap) m_iopCategoryHmObj.invoke(scriptSymbols);
		Boolean vAdd = null;
		if(m_iopAdd != null)
			vAdd = (Boolean) m_iopAdd.invoke(scriptSymbols);
		boolean bAdd = vAdd != null ? vAdd.booleanValue() : false;
		
		String sCtgHierarchyFullPathDelimiter = (String) getVariable(scriptSymbols, ScriptContextEnum.CAT_DELIMITER_ENUM.db);
  		ArrayList vCategoryList = new ArrayList();
  		
  		// A null or empty delimiter falls back to "----" when the full category paths are built
  		// for error messages.
  		if(sCtgHierarchyFullPathDelimiter == null || "".equals(sCtgHierarchyFullPathDelimiter))
  			sCtgHierarchyFullPathDelimiter = "----";
  		
  		Iterator vNodeIt = categoryHashMap.values().iterator();
  		while( vNodeIt.hasNext() ) {
  			ICategory vCurCategory = (ICategory) vNodeIt.next();
  			ScriptStats vScriptStats = (ScriptStats) getVariable(scriptSymbols, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
  			// A rejected node does not stop the loop; the other categories are still collected and
  			// applied.
  			if(vCurCategory.getCategoryTree().itemsOnlyOnLeaves() && vCurCategory.hasChildren()) {
  	  			ArrayList vFullPathsList = vCurCategory.getFullPaths(sCtgHierarchyFullPathDelimiter, false);
  	  			String sFullPathString = "";
  	  			for(int i=0;i< vFullPathsList.size();i++) {
  	  				// Each full path goes on its own tab-indented line under the error text.
  	  				sFullPathString += "\t" + vFullPathsList.get(i) + "\n";
  	  			}
  	  			logError(vScriptStats, "Tried to move an item to a hierarchy node that has sub-categories when the hierarchy does not allow it.  The hierarchy node in question is: \n" + sFullPathString, item.getPrimaryKey());
	  		}  else	{
  				vCategoryList.add(vCurCategory);
  			}
	    }
		
		// Even when no category was collected, the move or add still runs, with an empty list.
		if (!bAdd) {
			item.moveToCategories( vCategoryList );
		} else {
			item.addToCategoryMapAndCCMCategories( vCategoryList );
		}
		
		return null;
    }
		
  	protected void logError(ScriptStats vScriptStats, String sMsg, String itemKey) throws AustinException {
		// Both the item key and the message are HTML-escaped before they are written.
		ScriptLog.writeError(vScriptStats, m_err, StringUtils.escapeForHTML(itemKey), StringUtils.escapeForHTML(sMsg));
		// Write the original line to the error lines file
		ScriptLog.writeErrorLine(vScriptStats, m_errLines, m_sOriginalLine);
	}

}
