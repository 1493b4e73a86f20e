package calrenor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenWflWfdWorkflowDef;
import austin.gendb.GenWflWfdWorkflowDefTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import calrenor.common.steps.AbstractStep;
import calrenor.interfaces.IWorkflow;

/**
 * A workflow: a named list of steps. Each step joins the workflow it is
 * built in. toDB saves the workflow into the process-wide store of workflows
 * (its id is given on the first save) and its definition row into
 * GenWflWfdWorkflowDefTable, under the company of the context.
 */
public class Workflow implements IWorkflow
{
    /** The saved workflows: Integer id -> Workflow. */
    private static HashMap s_hmWorkflows = new HashMap();
    private static int s_iLastId = 0;

    private AustinContext m_ctx = null;
    private int m_id = 0;
    private String m_name = null;
    private ArrayList m_steps = new ArrayList();

    public Workflow(AustinContext ctx, String name)
    {
        m_ctx = ctx;
        m_name = name;
    }

    /**
     * Returns the saved workflow of the passed id, or null if there is none.
     */
    public static IWorkflow getById(AustinContext ctx, int id)
    {
        synchronized (s_hmWorkflows)
        {
            return (IWorkflow) s_hmWorkflows.get(new Integer(id));
        }
    }

    /**
     * Saves the workflow and its definition row.
     */
    public void toDB() throws AustinException
    {
        synchronized (s_hmWorkflows)
        {
            if (m_id == 0)
            {
                m_id = ++s_iLastId;
            }
            s_hmWorkflows.put(new Integer(m_id), this);
        }
        GenWflWfdWorkflowDefTable.insert(m_ctx,
          new GenWflWfdWorkflowDef(m_ctx.getCompanyId(), m_id, m_name));
    }

    public int getId()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }

    public ArrayList getSteps()
    {
        return m_steps;
    }

    public void addStep(AbstractStep step)
    {
        m_steps.add(step);
    }

    /**
     * Returns the nodes (INode) processed by any step of the workflow, each
     * once.
     */
    public ArrayList getUnionOfAllNodes()
    {
        ArrayList nodes = new ArrayList();
        for (Iterator it = m_steps.iterator(); it.hasNext(); )
        {
            ArrayList stepNodes = ((AbstractStep) it.next()).getNodes();
            for (Iterator itNodes = stepNodes.iterator(); itNodes.hasNext(); )
            {
                Object node = itNodes.next();
                if (!nodes.contains(node))
                {
                    nodes.add(node);
                }
            }
        }
        return nodes;
    }

    /**
     * Returns true if any step of the workflow may recategorize.
     */
    public boolean canAnyStepRecategorize()
    {
        for (Iterator it = m_steps.iterator(); it.hasNext(); )
        {
            if (((AbstractStep) it.next()).canRecategorize())
            {
                return true;
            }
        }
        return false;
    }
}
