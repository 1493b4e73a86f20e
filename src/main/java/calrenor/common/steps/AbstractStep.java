package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenWflCemCollEntryMapping;
import austin.gendb.GenWflCemCollEntryMappingTable;
import austin.logger.Logger;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import trigo_element.interfaces.IEntrySet;
import trigo_element.interfaces.INode;
import trigo_element.interfaces.IUnique;

import calrenor.common.Workflow;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowEvent;

/**
 * Base of every step type of a workflow. A step is built in a workflow and
 * joins its list of steps; it names the spec nodes it edits and whether it
 * may recategorize the entries it works on.
 */
public abstract class AbstractStep
{
    protected static Logger logger = Logger.getLogger(AbstractStep.class.getName());

    /** Source of the process-wide unique step ids. */
    private static int s_iLastId = 0;

    protected AustinContext m_ctx = null;

    private IWorkflow m_wfl = null;
    private int m_id = 0;
    private String m_name = null;
    private String m_desc = null;
    private String m_deadline = null;
    private ArrayList m_exitValues = new ArrayList();
    private HashMap m_hmNextSteps = new HashMap();
    private ArrayList m_performers = new ArrayList();
    private ArrayList m_nodes = new ArrayList();
    private ArrayList m_entryNotifications = new ArrayList();
    private ArrayList m_deadlineNotifications = new ArrayList();
    private String m_scriptPath = null;
    private boolean m_bRecategorize = false;

    /**
     * Constructs a step object associated with the passed parameters and
     * adds it to the steps of the workflow.
     *
     * @param ctx The context for the request to construct this step object.
     * @param wfl The workflow associated with the step.
     * @param name The name of the step.
     * @throws AustinException If an error occurs while constructing this
     * object.
     */
    protected AbstractStep(AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
        m_ctx = ctx;
        m_wfl = wfl;
        m_name = name;
        synchronized (AbstractStep.class)
        {
            m_id = ++s_iLastId;
        }
        ((Workflow) wfl).addStep(this);
    }

    public int getId()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }

    public String getDesc()
    {
        return m_desc;
    }

    public void setDesc(String sDesc)
    {
        m_desc = sDesc;
    }

    public String getDeadline()
    {
        return m_deadline;
    }

    public void setDeadline(String sDeadline)
    {
        m_deadline = sDeadline;
    }

    public ArrayList getExitValues()
    {
        return m_exitValues;
    }

    public HashMap getNextSteps()
    {
        return m_hmNextSteps;
    }

    public ArrayList getPerformers()
    {
        return m_performers;
    }

    public ArrayList getEntryNotifications()
    {
        return m_entryNotifications;
    }

    public ArrayList getDeadlineNotifications()
    {
        return m_deadlineNotifications;
    }

    public String getScriptPath()
    {
        return m_scriptPath;
    }

    public void setScriptPath(String sScriptPath)
    {
        m_scriptPath = sScriptPath;
    }

    public IWorkflow getWorkflow()
    {
        return m_wfl;
    }

    /**
     * Returns the spec nodes (INode) processed by this step.
     */
    public ArrayList getNodes()
    {
        return m_nodes;
    }

    /**
     * Sets the spec nodes (INode) processed by this step.
     */
    public void setNodes(ArrayList nodes)
    {
        m_nodes = nodes;
    }

    /**
     * Returns the ids (Integer) of the nodes processed by this step.
     */
    public ArrayList getNodeIds()
    {
        ArrayList nodeIds = new ArrayList();
        for (Iterator it = m_nodes.iterator(); it.hasNext(); )
        {
            nodeIds.add(new Integer(((INode) it.next()).getId()));
        }
        return nodeIds;
    }

    /**
     * Determines whether the passed node id is processed by this step.
     */
    public boolean isNodeIncluded(int nodeId)
    {
        return isNodeIncluded(nodeId, getNodes());
    }

    /**
     * Determines whether the passed node id is the id of one of the passed
     * nodes (INode).
     */
    public boolean isNodeIncluded(int nodeId, ArrayList nodes)
    {
        for (Iterator it = nodes.iterator(); it.hasNext(); )
        {
            if (((INode) it.next()).getId() == nodeId)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the setting for the recategorize flag.
     */
    public boolean getRecategorizeFlag()
    {
        return canRecategorize();
    }

    /**
     * Returns whether this step itself may recategorize, whatever a subclass
     * makes of it in getRecategorizeFlag.
     */
    public boolean canRecategorize()
    {
        return m_bRecategorize;
    }

    public void setRecategorizeFlag(boolean bRecategorize)
    {
        m_bRecategorize = bRecategorize;
    }

    /**
     * Returns the set of entries to move out from the collaboration area:
     * the entries passed in.
     *
     * @param e The workflow event representing this processing.
     * @param moutEntries The set of entries to be moved out of the
     * collaboration area into the destination container.
     * @param sap The step at path of the processing.
     * @return The set of entries to move out.
     * @throws AustinException If an error occurs while fetching the list.
     */
    public IEntrySet getEntrySetForMoveOut(IWorkflowEvent e,
      IEntrySet moutEntries, IStepAtPath sap) throws AustinException
    {
        return moutEntries;
    }

    /**
     * Makes the passed entries of the collaboration area unique: each stops
     * being the copy of its source entry (its CEM row no longer names one),
     * so it leaves the collaboration area as a new entry of the source
     * container instead of replacing its source. Entries without a CEM row
     * have no source and are left as they are.
     *
     * @param ctx The context of the request.
     * @param ca The collaboration area the entries are in.
     * @param entries The entries to make unique.
     * @param sap The step at path of the processing.
     * @throws AustinException If an error occurs while reading the mapping.
     */
    protected void makeUnique(AustinContext ctx, ICollaborationArea ca,
      IEntrySet entries, IStepAtPath sap) throws AustinException
    {
        int noSrcId = ca.isContainerTypeCatalog() ?
          Checks.ITEM_ID_DEFAULT_VALUE : Checks.CATEGORY_ID_DEFAULT_VALUE;
        for (Iterator it = entries.getIterator(); it.hasNext(); )
        {
            int caEntryId = ((IUnique) it.next()).getId();
            GenWflCemCollEntryMapping cemEntry =
              GenWflCemCollEntryMappingTable.getByCaEntryId(ctx,
                ca.getCompanyId(), ca.getId(), caEntryId);
            if (cemEntry != null)
            {
                GenWflCemCollEntryMappingTable.insert(ctx,
                  new GenWflCemCollEntryMapping(ca.getCompanyId(), ca.getId(),
                    caEntryId, noSrcId));
            }
        }
    }
}
