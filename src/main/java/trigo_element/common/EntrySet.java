package trigo_element.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import trigo_element.interfaces.IEntrySet;

/**
 * A set of entries over a collection of them.
 */
public class EntrySet implements IEntrySet
{
    ArrayList m_alEntries;

    public EntrySet(Collection entries)
    {
        m_alEntries = new ArrayList(entries);
    }

    public Iterator getIterator()
    {
        return m_alEntries.iterator();
    }
}
