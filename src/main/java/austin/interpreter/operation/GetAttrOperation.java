/*
 * Evaluates obj.attr by looking up the attribute's string form in the map the object child yields.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads an attribute of a map held by a script object: obj.attr. A missing map yields null.
 */
public class GetAttrOperation extends COperation
{
    IOperation m_iopObj;
    IOperation m_iopAttr;

    public GetAttrOperation(IOperation iopObj, IOperation iopAttr)
    {
        m_alChildren = new ArrayList();
        m_alChildren.add(iopObj);
        m_alChildren.add(iopAttr);
        m_iopObj = iopObj;
        m_iopAttr = iopAttr;
    }

    public IOperation getObj()
    {
        return m_iopObj;
    }

    public IOperation getAttr()
    {
        return m_iopAttr;
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        // Both children are evaluated, object first, even when the object yields null; a value
        // that is not a HashMap fails with a ClassCastException.
        HashMap hmOwner = (HashMap) m_iopObj.invoke(input);
        // Concatenating with an empty string turns a null attribute value into the key "null"
        // instead of failing.
        String sAttr = "" + m_iopAttr.invoke(input);
        return (null == hmOwner) ? null : hmOwner.get(sAttr);
    }
}
