/*
 * Copies a stored document to a new name inside the original-document folder. It marks the copy as
 * binary and as deleted after distribution, then appends it to the run's special-outputs list in
 * the script context.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_docstore.interfaces.IDoc;

public class WriteBinaryFileOperation extends COperation {

	protected IOperation m_iopDestFileName	= null;
	protected IOperation m_iopOrigFilePath	= null;

    /**
     * The list needs two entries: the destination file name first, then the source path.
     */
    protected void _init(ArrayList alCommands) throws AustinException {

		this.m_iopDestFileName	= (IOperation)alCommands.get(0);
		this.m_iopOrigFilePath	= (IOperation)alCommands.get(1);
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {
		
		String destFileName			= (String)this.m_iopDestFileName.invoke(haScriptContextParams);
		String origFilePath			= (String)this.m_iopOrigFilePath.invoke(haScriptContextParams);
		AustinContext ctx           = (AustinContext)getVariable(haScriptContextParams, ScriptContextEnum.CTX_ENUM.db);

		String originalDocFolder	= (String)getVariable(haScriptContextParams, ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db);
		
		try {
			IDoc origBinFile	= ctx.getDocStoreMgr().get(origFilePath);
			// The target path is plain string concatenation with no separator added. For example,
			// "/docs/" plus "a.pdf" gives "/docs/a.pdf", so any separator must already be part of
			// the folder value.
			IDoc destBinFile	= ctx.getDocStoreMgr().copy(origBinFile, originalDocFolder + destFileName);

			destBinFile.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, "bin");
			destBinFile.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");

			ArrayList specialOuts = (ArrayList)getVariable(haScriptContextParams, ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
			
			// The list is created lazily on first use and put straight into the map, so later
			// writes in the same run append to the same list.
			if (specialOuts == null) {
				specialOuts = new ArrayList();
				haScriptContextParams.put(ScriptContextEnum.SPECIAL_OUTS_ENUM.db, specialOuts);
			}
			specialOuts.add(destBinFile);
			// The list is also stored through setVariable after the document is added.
			setVariable(haScriptContextParams, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, specialOuts);
		}
		catch(Exception e) {
			// Any failure, including a missing source document, is wrapped in AustinException.
			throw new AustinException(e);
		}			
        
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WriteBinaryFileOperation.java#1 $";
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
