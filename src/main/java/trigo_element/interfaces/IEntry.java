/*
 * An entry with a unique id, a sorted attribute set and one switch enabling all attributes.
 */
package trigo_element.interfaces;

import java.util.TreeSet;

public interface IEntry extends IUnique
{
    public void setEnabledForAllAttributes(boolean bEnabled);

    public TreeSet getAttributeSet();
}
