/*
 * Reads each mapped spec attribute of an item into a map from attribute path to string value, then
 * lets an optional spec-map script rework that map. The item comes from the single constructor
 * argument operation. The spec map and the optional script are read from the script symbols. When
 * a script is present, the map goes into a fresh symbol table under the destination-attribute key,
 * and the script runs with the shared context. Whatever sits under that key afterwards is
 * returned, so the script may change or replace the map.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.engine.Script;
import austin.interpreter.interfaces.IOperation;
import austin.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_content.interfaces.IItem;
import trigo_content.interfaces.ISpecMap;

import trigo_element.common.AttrValue;

public class GetCtgItemMappedAttribsOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/GetCtgItemMappedAttribsOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    private static Logger logger = Logger.getLogger(GetCtgItemMappedAttribsOperation.class.getName());
    IOperation m_iopItemObj = null;
    
    protected void _init(ArrayList _ctorArgs) throws AustinException {
        // The first constructor argument is an operation that yields the item; any later arguments
        // are ignored.
        m_iopItemObj = (IOperation) _ctorArgs.get(0); // IItem item
    }

    protected Object _invoke(HashMap scriptSymbols) throws AustinException {
    		IItem vItem = (IItem) m_iopItemObj.invoke(scriptSymbols);
        ISpecMap specMap = (ISpecMap) getVariable(scriptSymbols, ScriptContextEnum.SPECMAP_ENUM.db);
        HashMap attribs = new HashMap();
        
        Script specMapScript = (Script) getVariable(scriptSymbols, ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db);
        // get attribute names of mapped attributes
        ArrayList vMappedAttrList = specMap.getOrderedMappedSpecAttributePathList();
        // Paths are visited in the spec map's order, but the result is a HashMap, so the returned
        // map does not keep that order.
        for (int i = 0; i < vMappedAttrList.size(); i++) {
            String curAttr = (String) vMappedAttrList.get(i);
            AttrValue attrValue = vItem.getAttributeValueForMappedSpecAttributePath(specMap, curAttr);
            // Paths that have no value are left out of the map rather than stored as null.
            if (null != attrValue)
                attribs.put(curAttr, attrValue.toString());
        }
        
		
		// Without a script, the raw attribute map is returned unchanged.
		if(specMapScript != null) {
	        HashMap scriptInitialSymbols = new HashMap();
			scriptInitialSymbols.put("item", vItem);
			//Write the attributes into the context
			scriptInitialSymbols.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, attribs);
			specMapScript.run((AustinContext) scriptSymbols.get(ScriptContextEnum.CTX_ENUM.db), scriptInitialSymbols);

			return scriptInitialSymbols.get(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db);
		}
		else
			return attribs;
    }
}
