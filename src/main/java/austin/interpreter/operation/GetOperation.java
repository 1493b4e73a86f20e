/*
 * Reads a named variable from the script symbols at invoke time. The name is fixed at construction
 * and exposed through getObjName, so callers such as the lookup operation can fall back to the
 * bare name when the variable is unset.
 */
package austin.interpreter.operation;

import austin.error.AustinException;

import java.util.HashMap;

public class GetOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/GetOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    String m_sObjName;

    public GetOperation(String _sInstaceName) {
        m_sObjName = _sInstaceName;
    }

    public String getObjName() {
        return m_sObjName;
    }

    protected Object _invoke(HashMap scriptSymbols) 
    	        throws AustinException {
    	return getVariable(scriptSymbols, m_sObjName);
    }
}
