/*
 * Runs a body operation repeatedly while a condition operation evaluates to true, and translates
 * return, break and continue signals thrown from the body into the matching loop behaviour.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.engine.ReturnBreakContinueException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class WhileOperation extends COperation {

	IOperation m_iopCond = null;
	IOperation m_iopWhileStmts = null;

    /**
     * Registers the operands as children in condition-then-body order and also keeps direct
     * references for _invoke.
     */
    public WhileOperation(IOperation iopCond, IOperation iopWhileStmts)
		throws AustinException {
		
		m_alChildren = new ArrayList();

		m_alChildren.add(iopCond);
		m_alChildren.add(iopWhileStmts);

		this.m_iopCond = iopCond;
		this.m_iopWhileStmts = iopWhileStmts;
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {
	
		this.pushStackFrame(haScriptContextParams);

		// loop while condition is true
		while (((Boolean)m_iopCond.invoke(haScriptContextParams)).booleanValue()) {

			// run the statements
		    try {
			    m_iopWhileStmts.invoke(haScriptContextParams);
		    } catch(ReturnBreakContinueException e) {
				// A return must leave the whole loop and reach the enclosing operation, so it is
				// rethrown. Break ends the loop, and continue goes back to test the condition
				// again.
				if(e.isReturn()) {
					throw e;
				}

		    	if(e.isBreak()) {
					break;
				} else if(e.isContinue()) {
					continue;
				}
		    }
		} // loop while condition
        
		// The loop itself yields no value.
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WhileOperation.java#1 $";
    /*
     * End   CVS Info
     */

    /*
     * Begin CVS Info
     */
    private static final String cvsTagName = "$Name$";
    /*
     * End   CVS Info
     */
}
