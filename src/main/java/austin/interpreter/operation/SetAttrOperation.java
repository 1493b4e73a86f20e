/*
 * Assigns a value to a key in a nested HashMap addressed like obj.attr.attr. getHm walks the owner
 * expression. A variable reference resolves to the map stored in the script variables, and an
 * attribute reference recurses into its owner. Any other expression is evaluated and cast to
 * HashMap. Missing maps on a variable or attribute path are created and stored along the way, so
 * setting a.b.c on empty state builds a, then a.b, before c is stored.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * sets an attribute value for an object defined in Austin form
 *
 */
public class SetAttrOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/SetAttrOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopObj;
    IOperation m_iopAttr;
    IOperation m_iopValue;

    public SetAttrOperation(IOperation iopObj, IOperation iopAttr, IOperation iopValue) throws AustinException
    {
        m_alChildren = new ArrayList();
        m_alChildren.add(iopObj);
        m_alChildren.add(iopAttr);
        m_alChildren.add(iopValue);
        m_iopObj = iopObj;
        m_iopAttr = iopAttr;
        m_iopValue = iopValue;    
    }
    
    protected Object _invoke(HashMap input) throws AustinException
    {
        HashMap         hmOwner     = getHm(m_iopObj, input);
        // Concatenating with "" turns the attribute into a string key, so an Integer 3 and "3"
        // address the same entry, as with the string-keyed parse maps; a null attribute becomes
        // "null".
        String         sAttr       = "" + m_iopAttr.invoke(input);
        Object          value       = m_iopValue.invoke(input);
        
        if (null != sAttr && null != hmOwner)
        {
            hmOwner.put(sAttr, value);
        }

        // The assigned value is returned whether or not an owner map was found.
        return value;
    }

    public HashMap getHm(IOperation iop, HashMap input) throws AustinException
    {
        HashMap         hmRet       =  null;
        if (iop instanceof GetOperation)
        {
            String  sObjName = ((GetOperation) iop).getObjName();
            hmRet       =  (HashMap) getVariable(input, sObjName);
            
            // Creating and storing an empty map lets a script assign into a variable that was
            // never set.
            if (null == hmRet)
            {
                hmRet = new HashMap();
                setVariable(input, sObjName, hmRet);
            }
        }
        else if (iop instanceof GetAttrOperation)
        {
            HashMap hmTmp   =  getHm(((GetAttrOperation) iop).getObj(), input);
            IOperation  iopAttr =  ((GetAttrOperation) iop).getAttr();

            String  sAttr   =  "" + iopAttr.invoke(input);
            // Each level of an attribute path is read from its parent map; a non-map value at that
            // key makes the cast fail.
            hmRet       =  (HashMap) hmTmp.get(sAttr);
            
            if (null == hmRet)
            {
                hmRet = new HashMap();
                hmTmp.put(sAttr, hmRet);
            }
        }
        else{ hmRet   =  (HashMap) iop.invoke(input);}
        
        return hmRet;
    }
}
