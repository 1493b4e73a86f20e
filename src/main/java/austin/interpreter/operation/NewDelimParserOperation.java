/*
 * Builds a DelimiterParser over the BufferedReader and the delimiter string produced by its two
 * argument operations. Both operations are evaluated, in that order, on every invocation. Both
 * arguments are required at init, and a fresh parser is returned each time.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.parsing.DelimiterParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewDelimParserOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/NewDelimParserOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected IOperation m_iopIn = null;
    protected IOperation m_iopDelim = null;
    
    protected void _init(ArrayList _ctorArgs) throws AustinException {
        m_iopIn = (IOperation) _ctorArgs.get(0); // BufferedReader in
        m_iopDelim = (IOperation) _ctorArgs.get(1); // String delimiter
    }

	protected Object _invoke(HashMap scriptSymbols) throws AustinException {
		BufferedReader in = (BufferedReader)m_iopIn.invoke(scriptSymbols);
		String delim = (String) m_iopDelim.invoke(scriptSymbols);
		return new DelimiterParser(in, delim);
	}

}
