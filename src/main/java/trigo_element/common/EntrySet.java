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
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/trigo_element/common/EntrySet.java#1 $";
    private static final String cvsTagName = "$Name$";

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
