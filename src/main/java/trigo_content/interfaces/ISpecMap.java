/*
 * A spec map's name and its destination paths, in mapping order; SpecMap returns a fresh list.
 */
package trigo_content.interfaces;

import java.util.ArrayList;

public interface ISpecMap
{
    public String getName();

    public ArrayList getOrderedMappedSpecAttributePathList();
}
