/*
 * Tests whether the string from the single argument operation passes a StringValidator built on a
 * SingleByteCharValidator, and returns the answer as a Boolean.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.common.SingleByteCharValidator;
import austin.util.common.StringValidator;
import austin.util.interfaces.IStringValidator;

import java.util.ArrayList;
import java.util.HashMap;

public class IsStringSingleByteOperation extends COperation{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/IsStringSingleByteOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    protected IOperation m_iopString = null;
    /**
     * Built once per operation instance and reused on every invocation.
     */
    private IStringValidator stringValidator = new StringValidator(new SingleByteCharValidator());
    
    protected void _init(ArrayList _ctorArgs) throws AustinException {
    	m_iopString = (IOperation)_ctorArgs.get(0);
    }
    
	protected Object _invoke(HashMap scriptSymbols) throws AustinException {
		String str = (String)m_iopString.invoke(scriptSymbols);
		return new Boolean(stringValidator.isValid(str));
	}
	
}
