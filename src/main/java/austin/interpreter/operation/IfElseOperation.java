/*
 * Runs a script if/else: it evaluates a condition operation, runs either the true or the false
 * branch, and returns null whatever the branch yields. The three operations are also kept as
 * children, in condition, true, false order.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class IfElseOperation extends COperation {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/IfElseOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    IOperation m_iopCond;
    IOperation m_iopIfTrueStmts;
    IOperation m_iopIfFalseStmts;

    public IfElseOperation(IOperation _iopCond, IOperation _iopIfTrueStmts)
        throws AustinException {
        // With no else branch, a SequenceOperation built with no arguments stands in, so the false
        // path can be invoked without a null check.
        this(_iopCond, _iopIfTrueStmts, new SequenceOperation());
    }

    public IfElseOperation(IOperation _iopCond, IOperation _iopIfTrueStmts, IOperation _iopIfFalseStmts)
        throws AustinException {
        m_alChildren = new ArrayList();
        m_alChildren.add(_iopCond);
        m_alChildren.add(_iopIfTrueStmts);
        m_alChildren.add(_iopIfFalseStmts);
        m_iopCond = _iopCond;
        m_iopIfTrueStmts = _iopIfTrueStmts;
        m_iopIfFalseStmts = _iopIfFalseStmts;
    }

    protected Object _invoke(HashMap scriptSymbols)
        throws AustinException {
        // The condition must yield a Boolean; any other type fails the cast, and null fails the
        // unboxing.
        boolean bCond =
            ((Boolean) m_iopCond.invoke(scriptSymbols)).booleanValue();
        // The stack frame is pushed after the condition is evaluated, so only the chosen branch
        // runs inside it.
        pushStackFrame(scriptSymbols);
        if (bCond) {
            m_iopIfTrueStmts.invoke(scriptSymbols);
        } else {
            m_iopIfFalseStmts.invoke(scriptSymbols);
        }
        return null;
    }
}
