/*
 * Saves an editable spec to the catalog and replaces the script variable that holds it with a
 * fresh copy read back. The child must be a GetOperation that names a variable holding an
 * IMutableSpec. The spec is looked up by name within the context's company: when no spec of that
 * name exists the save mode is 0, and otherwise the mode is 2 and the stored id is reused.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_element.interfaces.IMutableSpec;

/**
 * save spec definition in the catalogs
 *      
 */
public class SaveSpecOperation extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/interpreter/operation/SaveSpecOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopSpecObj = null;

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopSpecObj = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap input) throws AustinException
    {
        AustinContext austinCtx = (AustinContext) getVariable(input, ScriptContextEnum.CTX_ENUM.db);

        Object objSpec = m_iopSpecObj.invoke(input);

        // Specs that are not mutable are refused before the catalog is accessed.
        if(!(objSpec instanceof IMutableSpec))
        {
            throw new AustinException("This spec is not editable");
        }
        
        IMutableSpec specSave = (IMutableSpec) objSpec;
        
        // save mode passed to toDB: 0 when no spec of that name exists yet, otherwise 2
        int iHowToSave = 2;
        IMutableSpec    specExisting      = austinCtx.getCatalogMgr().getMutableSpecByName(specSave.getName(), austinCtx.getCompanyId());

        if(null == specExisting)
        {
            iHowToSave = 0;
        }
        else
        {
            // Copies the stored record's id onto the spec before toDB, so the save refers to that
            // existing id.
            specSave.setId(specExisting.getId());
        }

        specSave.toDB(iHowToSave);
        
        
        //Refetch the saved spec from the catalog manager
        specExisting      = austinCtx.getCatalogMgr().getMutableSpecByName(specSave.getName(), austinCtx.getCompanyId());
        
        // The cast requires the child to be a GetOperation; any other child type throws here,
        // after the spec has already been saved.
        setVariable(input, ((GetOperation) m_iopSpecObj).getObjName(), specExisting);
        
        return null;
    }
}
