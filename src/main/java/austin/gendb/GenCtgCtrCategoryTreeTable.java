package austin.gendb;

import austin.context.AustinContext;

import java.util.ArrayList;

import trigo_element.common.DbContainer;

/**
 * The category tree rows, in a process-wide store shared by every context.
 */
public class GenCtgCtrCategoryTreeTable
{
    private static ArrayList s_alRows = new ArrayList();

    public static void insert(AustinContext ctx, DbContainer row)
    {
        synchronized (s_alRows)
        {
            s_alRows.add(row);
        }
    }

    /**
     * The rows of the company's category trees, in the order they were inserted.
     */
    public static DbContainer[] getByCompany(AustinContext ctx, int iCompanyId)
    {
        ArrayList alRows = new ArrayList();
        synchronized (s_alRows)
        {
            for (int i = 0; i < s_alRows.size(); i++)
            {
                DbContainer row = (DbContainer) s_alRows.get(i);
                if (row.getCompanyId() == iCompanyId)
                {
                    alRows.add(row);
                }
            }
        }
        return (DbContainer[]) alRows.toArray(new DbContainer[alRows.size()]);
    }
}
