/*
 * Holds a block of statements and runs them in insertion order, discarding their results and
 * returning null. While the block is built, each CommentOperation that directly follows another is
 * merged into it. A run of comment lines is therefore kept as a single node that spans all of
 * them.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SequenceOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/SequenceOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    public SequenceOperation()
    {
        m_alChildren = new ArrayList();
    }

    public void add(IOperation iop)
    {
        IOperation iopPrev = null;
        
        //Comments need special handling
        if(iop instanceof CommentOperation)
        {
            // A comment that is first in the block is added as is.
            if(m_alChildren.size() > 0)
            {
                //If the prev. string is also a comment, then append them to each other
                iopPrev = (IOperation) m_alChildren.get(m_alChildren.size() - 1);
                if(iopPrev instanceof CommentOperation)
                {
                    ((CommentOperation) iopPrev).appendComment(((CommentOperation) iop).getComment());
                    // The merged node keeps the first comment's begin offset and takes the newest
                    // comment's line and end offset, so its span covers the whole run.
                    iopPrev.setOffset(iop.getLine(), iopPrev.getBeginOffset(), iop.getEndOffset());
                    
                    return;
                }
                            
            }    
        }        
        
        m_alChildren.add(iop);
    }
    
    protected Object _invoke(HashMap input) throws AustinException
    {
        for(int ii=0; ii<m_alChildren.size(); ii++)
        {
            IOperation iop = (IOperation) m_alChildren.get(ii);
            
            // Every child gets the same input map, so variables set by one statement are visible
            // to the next; any exception, including a return, skips the remaining statements.
            iop.invoke(input);
        }
        
        return null;
    }
}
