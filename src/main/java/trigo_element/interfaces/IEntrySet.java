/*
 * A set of entries that is reached only through a raw Iterator.
 */
package trigo_element.interfaces;

import java.util.Iterator;

public interface IEntrySet
{
    public Iterator getIterator();
}
