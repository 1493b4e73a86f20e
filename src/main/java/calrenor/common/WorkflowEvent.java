package calrenor.common;

import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IWorkflowEvent;

/**
 * An event of a workflow running in a collaboration area.
 */
public class WorkflowEvent implements IWorkflowEvent
{
    private ICollaborationArea m_ca = null;

    public WorkflowEvent(ICollaborationArea ca)
    {
        m_ca = ca;
    }

    public ICollaborationArea getCollaborationArea()
    {
        return m_ca;
    }
}
