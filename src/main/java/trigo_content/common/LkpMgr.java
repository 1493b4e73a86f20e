package trigo_content.common;

import austin.context.AustinContext;

import java.util.HashMap;
import java.util.Iterator;

import trigo_content.interfaces.ILkpMgr;
import trigo_content.interfaces.ILookupTable;

/**
 * Finds the lookup tables of the context's company. They live in a process-wide store, shared by
 * every context, keyed by the id each gets on its first save.
 */
public class LkpMgr implements ILkpMgr
{
    static HashMap s_hmTables = new HashMap();

    AustinContext m_ctx;

    public LkpMgr(AustinContext ctx)
    {
        m_ctx = ctx;
    }

    static void saveTable(LookupTable table)
    {
        if (table.m_iId < 0)
        {
            table.m_iId = CatalogMgr.nextId();
        }
        synchronized (s_hmTables)
        {
            s_hmTables.put(new Integer(table.getId()), table);
        }
    }

    /**
     * The company's table of that name, or null.
     */
    public ILookupTable getByName(String sName)
    {
        synchronized (s_hmTables)
        {
            for (Iterator it = s_hmTables.values().iterator(); it.hasNext(); )
            {
                LookupTable table = (LookupTable) it.next();
                if (table.getCompanyId() == m_ctx.getCompanyId() && table.getName().equals(sName))
                {
                    return table;
                }
            }
        }
        return null;
    }
}
