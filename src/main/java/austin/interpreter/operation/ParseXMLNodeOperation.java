/*
 * Evaluates its child to a sub-path string and looks that path up on the XML root node stored in
 * the script variables under XML_ROOT, returning the found value or an empty string.
 */
package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.AustinNode;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * gets the value at the given sub-path of the XML root node, or "" if there is none
 *
 */
public class ParseXMLNodeOperation extends COperation 
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/ParseXMLNodeOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected IOperation m_iopXMLSubPath = null;

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopXMLSubPath = (IOperation) al.get(0);

    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        String sXMLSubPath = (String) m_iopXMLSubPath.invoke(input);

        // An XML_ROOT variable must have been set; if it is missing, xmlRoot is null and getValue
        // throws a NullPointerException.
        AustinNode xmlRoot = (AustinNode) COperation.getVariable(input, ScriptContextEnum.XML_ROOT_ENUM.db);

        // checkString substitutes "" when getValue has nothing; the false flag is passed to
        // getValue as is.
        return StringUtils.checkString(xmlRoot.getValue(sXMLSubPath, false), "");
    }
}
