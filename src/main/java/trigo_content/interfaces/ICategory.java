/*
 * A category as an entry of its category tree; in Category each has one parent, so getFullPaths
 * returns a one-element list.
 */
package trigo_content.interfaces;

import austin.error.AustinException;
import trigo_element.interfaces.IEntry;

import java.util.ArrayList;

public interface ICategory extends IEntry
{
    public ICategoryTree getCategoryTree();

    public boolean hasChildren();

    public ArrayList getFullPaths(String sDelimiter, boolean bIncludeRoot);

    public void copyAttributes(IEntry entry, ArrayList alNodeIds) throws AustinException;

    public void markForAttribUpdate();
}
