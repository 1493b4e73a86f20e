package trigo_content.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.HashMap;

import trigo_content.interfaces.ICatalog;

import trigo_element.common.Spec;
import trigo_element.interfaces.IEntry;

/**
 * A catalog: items of one spec, kept by the id each gets on its first save.
 */
public class Catalog implements ICatalog
{
    AustinContext m_ctx;
    int m_iId;
    String m_sName;
    Spec m_spec;
    HashMap m_hmItems = new HashMap();

    Catalog(AustinContext ctx, int iId, String sName, Spec spec)
    {
        m_ctx = ctx;
        m_iId = iId;
        m_sName = sName;
        m_spec = spec;
    }

    public int getId()
    {
        return m_iId;
    }

    public String getName()
    {
        return m_sName;
    }

    int getCompanyId()
    {
        return m_ctx.getCompanyId();
    }

    /**
     * A new item of the catalog's spec, with no values; it joins the catalog with its toDB.
     */
    public IEntry newItem() throws AustinException
    {
        return new Item(this, m_spec);
    }

    public IEntry getItemById(int iId)
    {
        synchronized (m_hmItems)
        {
            return (IEntry) m_hmItems.get(new Integer(iId));
        }
    }

    void saveItem(Item item)
    {
        synchronized (m_hmItems)
        {
            m_hmItems.put(new Integer(item.getId()), item);
        }
    }
}
