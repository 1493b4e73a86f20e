/*
 * Wraps the BufferedReader from the single argument operation in a new CSVParser, building a fresh
 * parser on each invocation.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.parsing.CSVParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewCSVParserOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/NewCSVParserOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    protected IOperation m_iopIn = null;

    protected void _init(ArrayList _ctorArgs) throws AustinException {
        m_iopIn = (IOperation) _ctorArgs.get(0); // BufferedReader in
    }
    
	protected Object _invoke(HashMap scriptSymbols) throws AustinException {
		BufferedReader in = (BufferedReader)m_iopIn.invoke(scriptSymbols);
		return new CSVParser(in);
	}
}
