/*
 * Exposes a workflow's id, name, its steps' combined nodes, and whether any step may recategorize.
 */
package calrenor.interfaces;

import java.util.ArrayList;

public interface IWorkflow
{
    public int getId();

    public String getName();

    public ArrayList getUnionOfAllNodes();

    public boolean canAnyStepRecategorize();
}
