package trigo_content.common;

import austin.context.AustinContext;

import java.util.HashMap;

import trigo_content.interfaces.ILookupTable;

/**
 * A lookup table: for each key a row of values, one per column.
 */
public class LookupTable implements ILookupTable
{
    AustinContext m_ctx;
    int m_iId = -1;
    String m_sName;
    String[] m_saColumnNames;
    HashMap m_hmRows;

    /**
     * hmRows maps each key (String) to its row (String[]), which may be shorter than the columns.
     */
    public LookupTable(AustinContext ctx, String sName, String[] saColumnNames, HashMap hmRows)
    {
        m_ctx = ctx;
        m_sName = sName;
        m_saColumnNames = saColumnNames;
        m_hmRows = hmRows;
    }

    public int getId()
    {
        return m_iId;
    }

    public String getName()
    {
        return m_sName;
    }

    int getCompanyId()
    {
        return m_ctx.getCompanyId();
    }

    public String[] getColumnNames()
    {
        return m_saColumnNames;
    }

    /**
     * The row of the key, or null.
     */
    public String[] lookup(String sKey)
    {
        return (String[]) m_hmRows.get(sKey);
    }

    /**
     * Saves the table into the lookup manager's store; the first save gives it its id.
     */
    public void toDB()
    {
        LkpMgr.saveTable(this);
    }
}
