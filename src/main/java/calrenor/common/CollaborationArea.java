package calrenor.common;

import trigo_content.interfaces.ICatalog;
import trigo_element.interfaces.IContainer;

import calrenor.interfaces.ICollaborationArea;

/**
 * A collaboration area: the container whose entries a workflow works on,
 * copies of the entries of its source container (a catalog or a category
 * tree). GenWflCemCollEntryMappingTable maps each entry to its source entry.
 */
public class CollaborationArea implements ICollaborationArea
{
    private int m_id = 0;
    private int m_companyId = 0;
    private IContainer m_container = null;
    private IContainer m_srcContainer = null;

    public CollaborationArea(int id, int companyId, IContainer container,
      IContainer srcContainer)
    {
        m_id = id;
        m_companyId = companyId;
        m_container = container;
        m_srcContainer = srcContainer;
    }

    public int getId()
    {
        return m_id;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public IContainer getContainer()
    {
        return m_container;
    }

    public IContainer getSrcContainer()
    {
        return m_srcContainer;
    }

    /**
     * Returns true if the entries are items of a catalog, false if they are
     * categories of a category tree.
     */
    public boolean isContainerTypeCatalog()
    {
        return m_srcContainer instanceof ICatalog;
    }
}
