/*
 * Gives a collaboration area's id, company, container and source container, and whether that
 * source is a catalog.
 */
package calrenor.interfaces;

import trigo_element.interfaces.IContainer;

public interface ICollaborationArea
{
    public int getId();

    public int getCompanyId();

    public IContainer getContainer();

    public IContainer getSrcContainer();

    public boolean isContainerTypeCatalog();
}
