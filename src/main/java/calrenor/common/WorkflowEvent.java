package calrenor.common;

import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IWorkflowEvent;

/**
 * An event of a workflow running in a collaboration area.
 */
public class WorkflowEvent implements IWorkflowEvent
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/calrenor/common/WorkflowEvent.java#1 $";
    private static final String cvsTagName = "$Name$";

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
