/*
 * An item entry of a catalog that sits in categories and is read through spec maps.
 */
package trigo_content.interfaces;

import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import trigo_element.common.AttrValue;
import trigo_element.interfaces.IEntry;

import java.util.ArrayList;

public interface IItem extends IEntry
{
    /**
     * Null when the map has no source path for sPath, or when the item has no node there.
     */
    public AttrValue getAttributeValueForMappedSpecAttributePath(ISpecMap specMap, String sPath) throws AustinException;

    public String getPrimaryKey();

    public void moveToCategories(ArrayList alCategories) throws AustinException;

    public void addToCategoryMapAndCCMCategories(ArrayList alCategories) throws AustinException;

    public void copyAttributes(IEntry entry, ArrayList alNodeIds) throws AustinException;

    /**
     * Returns the saved item's id; in Item, mode 0 gives it a new one.
     */
    public int toDB(int iMode, SaveEventTypeEnum saveEvent) throws AustinException;
}
