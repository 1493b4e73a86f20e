package trigo_connectivity.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.locale.ResourceList;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import trigo_content.interfaces.ISpecMap;

/**
 * Checks the attributes of a line against a spec map.
 */
public class ValidateMappedAttribs
{
    /**
     * Returns the attributes whose paths are mapped spec attribute paths of the map. Each other one
     * is written as an error (with the row number when there is one) and left out; the line then
     * goes once to the error-lines writer.
     */
    public HashMap validate(HashMap attribs, AustinContext ctx, Writer err, Writer wrn, Writer errLines,
        String sLine, Integer rowNumber, ISpecMap specMap, ScriptStats scriptStats) throws AustinException
    {
        HashMap hmValid = new HashMap();
        ArrayList alMappedPaths = specMap.getOrderedMappedSpecAttributePathList();
        String sRowNumber = "" + (rowNumber == null ? 0 : rowNumber.intValue());
        boolean bLineWritten = false;

        for (Iterator it = attribs.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) it.next();
            String sPath = (String) entry.getKey();
            if (alMappedPaths.contains(sPath))
            {
                hmValid.put(sPath, entry.getValue());
                continue;
            }
            ScriptLog.writeError(scriptStats, err,
                (sRowNumber.equals("0") ? sPath : ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {sPath, sRowNumber})),
                "The attribute is not mapped by the spec map " + specMap.getName());
            if (!bLineWritten)
            {
                ScriptLog.writeErrorLine(scriptStats, errLines, sLine);
                bLineWritten = true;
            }
        }
        return hmValid;
    }
}
