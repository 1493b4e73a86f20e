/*
 * Looks up a key in a lookup table and returns one column of the matching row. The table can be a
 * table object or a name resolved through the context's lookup manager. It can also be a
 * GetOperation, whose variable name doubles as the table name when the variable is unset. An
 * optional third argument picks the column by index or by column name. The result is null when
 * there is no row or the row is too short.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_content.interfaces.ILkpMgr;
import trigo_content.interfaces.ILookupTable;

public class LkpLookupOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/LkpLookupOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    IOperation m_iopLkpTable;
    IOperation m_iopKey;
    IOperation m_iopSecKey;

    protected void _init(ArrayList _ctorArgs) throws AustinException {
        m_iopLkpTable = (IOperation) (_ctorArgs.get(0));
    	m_iopKey = (IOperation) (_ctorArgs.get(1));
    	// The column argument is read only when exactly three arguments are given.
    	if(_ctorArgs.size() == 3)
    		m_iopSecKey = (IOperation) (_ctorArgs.get(2));
    }
    
    protected Object _invoke(HashMap scriptSymbols) throws AustinException {
        ILkpMgr lm = ((AustinContext) getVariable(scriptSymbols, ScriptContextEnum.CTX_ENUM.db)).getLkpMgr();
    	String key = (String) m_iopKey.invoke(scriptSymbols);
    	Object lkpTableObj = null;
    	
    	if(m_iopLkpTable instanceof GetOperation) {
    		GetOperation lkpTableGetOperation = (GetOperation) m_iopLkpTable;
    		lkpTableObj = lkpTableGetOperation.invoke(scriptSymbols);
    		// if the variable is not present, get the name as string
    		if(lkpTableObj == null) {
    			lkpTableObj = lkpTableGetOperation.getObjName();
    		}
    	} else {
    		lkpTableObj = m_iopLkpTable.invoke(scriptSymbols);
    	}
    	
    	
    	ILookupTable lt = null;
    	
    	if ( lkpTableObj instanceof ILookupTable ) {
            lt = (ILookupTable)lkpTableObj;
        } else {
        	// Anything that is not a table object is turned into a string and looked up by name,
        	// so a null result becomes the name "null".
        	String sLtName = lkpTableObj+"";
        	lt = lm.getByName( sLtName );
        }	
    	
    	int iSecColNum = 0;
    	if(m_iopSecKey != null) {
    		Object secKeyData = m_iopSecKey.invoke(scriptSymbols);
    		if(secKeyData instanceof Integer)
    			iSecColNum = ((Integer) secKeyData).intValue();
    		else if(secKeyData instanceof String) {
    			String sColName = (String) secKeyData;
    			String vColumnNames[] = lt.getColumnNames();
    			if(vColumnNames != null) {
    				for(int i=0;i<vColumnNames.length;i++) {
    					if(vColumnNames[i] != null) {
    						if(vColumnNames[i].equals(sColName)) {
    							iSecColNum = i;
    							break;
    						}
    					}
    				}
    			}
    		} else
    			iSecColNum = 0;
    	}
    	String vTempVals[] = lt.lookup(key);
        // The row must have at least index+1 entries: for column 2, a row of length 2 gives null,
        // while a row of length 3 gives its third entry.
        if(null != vTempVals && vTempVals.length >= iSecColNum+1) {
        	return vTempVals[iSecColNum];
        }
        return null;
		
	}

}
