package austin.interpreter.operation;

import austin.error.AustinException;

import java.util.ArrayList;

public class WritelnOperation extends WriteOperation {

    protected void _init(ArrayList alCommands) throws AustinException {

		super._init(alCommands);
		// Operands are read exactly as in WriteOperation. Only the suffix changes, so every value
		// is followed by a newline.
		this.m_sAppend = "\n";
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WritelnOperation.java#1 $";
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
