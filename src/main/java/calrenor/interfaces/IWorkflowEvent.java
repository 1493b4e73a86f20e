/*
 * Exposes the collaboration area in which a workflow event occurs.
 */
package calrenor.interfaces;

public interface IWorkflowEvent
{
    public ICollaborationArea getCollaborationArea();
}
