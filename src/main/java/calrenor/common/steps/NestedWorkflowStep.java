package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenWflWfdWorkflowDef;
import austin.gendb.GenWflWfdWorkflowDefTable;

import calrenor.common.Workflow;
import calrenor.interfaces.IWorkflow;

/**
 * Step that holds the definition of another workflow to launch. The definition is kept as a db
 * row, and getNestedWorkflow resolves it to an IWorkflow by id on each call.
 */
public class NestedWorkflowStep extends AbstractStep
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/steps/NestedWorkflowStep.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * The nested workflow associated with this step, this is the target
     * workflow that would be launched.
     */
    private GenWflWfdWorkflowDef m_nestedWorkflow = null;

    /**
     * Returns the db object of the nested workflow associated with the passed
     * step.
     *
     * @return The db object of the nested workflow associated with the step.
     */
    public GenWflWfdWorkflowDef getNestedWorkflowDb()
    {
        return m_nestedWorkflow;
    }

    /**
     * Returns the id of the nested workflow.
     *
     * @return The id of the nested workflow associated with the passed step.
     */
    public int getNestedWorkflowId()
    {
        GenWflWfdWorkflowDef wfl = getNestedWorkflowDb();
        // Requires a nested workflow to be set. With a null definition this dereference throws
        // NullPointerException.
        return wfl.getId();
    }

    /**
     * Returns the Nested workflow as a IWorflow object associated with the step.
     *
     * @return The Nested workflow associated with the step.
     */
    public IWorkflow getNestedWorkflow()
    {
        int wflId = getNestedWorkflowId();
        // Resolves through Workflow.getById on every call, and nothing is cached on the step.
        return Workflow.getById(m_ctx, wflId);
    }

    /**
     * Associates the nested worfklow with the passed worflowId.
     *
     * @param nestedWorkflowId Id of the Nested workflow to be associated with
     * the step.
     * @exception AustinException thrown if error occurs during access of workflow spec.
     */
    public void setNestedWorkflow(int nestedWorkflowId) throws AustinException
    {
        //fiding the corresponding GenWflWfdWorkflowDef object
        int compId = m_ctx.getCompanyId();
        // The id is resolved within the current context's company only.
        GenWflWfdWorkflowDef wfl = GenWflWfdWorkflowDefTable.getById(m_ctx, compId, nestedWorkflowId);

        //associate the object with the step
        setNestedWorkflow(wfl);
    }

    /**
     * Associates the Nested worfklow as a GenWflWfdWorkflowDef object with the passed
     * nested step.
     *
     * @param wfl Nested wfl to be associated with the step.
     * @exception AustinException declared for the association of the object.
     */
    public void setNestedWorkflow(GenWflWfdWorkflowDef wfl) throws AustinException
    {
        // Stores the argument as is, null included. Only getNestedWorkflowDb tolerates a null
        // value; the id and workflow getters dereference it.
        m_nestedWorkflow = wfl;
    }

    /**
     * Constructs a step object associated with the passed parameters.
     *
     * @param nestedWorkflow The Nested workflow associated with the step.
     * @param ctx The context for the request to construct this step object.
     * @param wfl The workflow associated with the step.
     * @param name The name of the step.
     * @exception AustinException thrown during the generation of step object.
     */
    public NestedWorkflowStep(GenWflWfdWorkflowDef nestedWorkflow,
      AustinContext ctx, IWorkflow wfl, String name)
      throws AustinException
    {
      super(ctx, wfl, name);

      setNestedWorkflow(nestedWorkflow);
    }

    /**
     * Returns a String representation of this object.
     *
     * @return A string representation of this NestedWorkflowstep.
     */
    public String toString()
    {
      StringBuffer sb = new StringBuffer();

      // getWorkflow() is dereferenced twice, so the step must belong to a workflow before it can
      // be printed. The nested definition is rendered by its own toString.
      sb.append("<== object 'NestedWorkflowStep'\n")
        .append("m_id=").append(getId()).append("\n")
        .append("m_name=").append(getName()).append("\n")
        .append("m_desc=").append(getDesc()).append("\n")
        .append("m_deadline=").append(getDeadline()).append("\n")
        .append("m_nestedWorkflow=").append(getNestedWorkflowDb()).append("\n")
        .append("m_exitValues=").append(getExitValues()).append("\n")
        .append("m_hmNextSteps=").append(getNextSteps()).append("\n")
        .append("m_performers=").append(getPerformers()).append("\n")
        .append("m_nodes=").append(getNodes()).append("\n")
        .append("m_entryNotifications=").append(getEntryNotifications()).append("\n")
        .append("m_deadlineNotifications=").append(getDeadlineNotifications()).append("\n")
        .append("m_scriptPath=").append(getScriptPath()).append("\n")
        .append("m_wfl.name=").append(getWorkflow().getName()).append("\n")
        .append("m_wfl.id=").append(getWorkflow().getId()).append("\n")
        .append("==>\n");

      return sb.toString();
    }
}
