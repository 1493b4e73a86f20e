/*
 * Copies the text buffered in one TmpFileWriter's temporary file into another writer. It reopens
 * the file with that writer's own encoding and moves the text across in fixed-size character
 * chunks.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.TmpFileWriter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * Allows to write to "out" using temporary file opened with TmpFileWriter class.
 *
 */
public class WriteFileUsingOutOperation extends COperation {

    protected IOperation m_iopOutDstWriter = null;
    protected IOperation m_iopOutSrcWriter = null;

    /**
     * Index 0 is the destination writer and index 1 is the source writer whose file is read.
     */
    protected void _init(ArrayList alCommands) throws AustinException {

		this.m_iopOutDstWriter = (IOperation)alCommands.get(0);
		this.m_iopOutSrcWriter = (IOperation)alCommands.get(1);
    }

    protected Object _invoke(HashMap haScriptContextParams) throws AustinException {
		
		AustinContext ctx           = (AustinContext)getVariable(haScriptContextParams, ScriptContextEnum.CTX_ENUM.db);

		try {
			// Both children must yield a TmpFileWriter. The destination is cast to TmpFileWriter
			// but held as a PrintWriter.
			PrintWriter dstWriter    = (TmpFileWriter)m_iopOutDstWriter.invoke(haScriptContextParams);
			TmpFileWriter srcWriter  = (TmpFileWriter)m_iopOutSrcWriter.invoke(haScriptContextParams);

			String sSourceFilePath   = srcWriter.getPath();
			
			// The source is flushed before reading, so characters still held in its buffer reach
			// the file. Without this the copy could miss its tail.
			srcWriter.flush();
			
			// Decoding with the encoding the source was written in keeps non-ASCII characters
			// intact.
			BufferedReader bfrReader = new BufferedReader(new InputStreamReader(new FileInputStream(sSourceFilePath), srcWriter.getEncoding()));
			
			char buf[] = new char[1024];
			int iRead  = -1;

			//
			// Read and write as char[] buffer.
			//
			while ((iRead = bfrReader.read(buf))!=-1) {
				dstWriter.write(buf, 0, iRead);
		  }
			
			// The reader is closed only after the copy loop completes.
			bfrReader.close();
		}
		catch(Exception e) {
			e.printStackTrace();
			// Any exception, including a missing file, is printed and then wrapped in
			// AustinException.
			throw new AustinException(e);
		}		
        
		return null;
    }

    /*
     * Begin CVS Info
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/WriteFileUsingOutOperation.java#1 $";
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
