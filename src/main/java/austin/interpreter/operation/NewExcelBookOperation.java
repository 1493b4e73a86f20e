/*
 * Turns a script document into a jxl Workbook for the interpreter. _init keeps an optional first
 * child operation. _invoke takes its source in one of two ways: with no child it reads the current
 * document from the script variables, and with a child it evaluates it, getting either a path
 * string or an IDoc. The resolved File goes to Workbook.getWorkbook, and any failure becomes one
 * localized Excel error.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.locale.ResourceList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import trigo_docstore.interfaces.IDoc;

import jxl.Workbook;

/**
 * Constructs a new Workbook parser (an internal floc representation)
 *
 */
public class NewExcelBookOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/NewExcelBookOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    /**
     * Optional source child; stays null when the operation is built without arguments.
     */
    IOperation m_iopDoc = null;
    protected void _init(ArrayList al) throws AustinException
    {
        //new ExcelBook(doc)
        //new ExcelBook(doc.filename) - Similar to 'doc' but already an as File
        if(al.size() > 0)
        {
            m_iopDoc = (IOperation) al.get(0);            
        }
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        AustinContext austinCtx = (AustinContext) getVariable(input, ScriptContextEnum.CTX_ENUM.db);

        try
        {
            IDoc theDoc = null;
            File inFile = null;

            // With no argument, the document stored under the DOC variable is used, through its
            // temporary file.
            if(null == m_iopDoc)
            {
                theDoc = (IDoc) getVariable(input, ScriptContextEnum.DOC_ENUM.db);
                inFile = theDoc.getTmpFile();
            }
            else
            {
                Object objDoc = m_iopDoc.invoke(input);

                // A String result is taken as a file path; anything else is cast to IDoc, and a
                // failed cast ends in the catch below.
                if(objDoc instanceof String)
                {
                    inFile = new File((String) objDoc);
                }
                else
                {
                    theDoc = (IDoc)objDoc;
                    inFile = theDoc.getTmpFile();
                }
            }

            return   Workbook.getWorkbook(inFile);
        }
        catch (Exception e)
        {
            // Every exception inside the try is replaced by the same localized message; the cause
            // is not attached.
            throw new AustinException(austinCtx.getMessage(ResourceList.FILE_ERROR_EXCEL_ERROR, null));
        }
        
    }
}
