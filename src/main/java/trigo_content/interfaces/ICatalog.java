/*
 * A catalog as a container that makes new items and finds its saved ones by id.
 */
package trigo_content.interfaces;

import austin.error.AustinException;
import trigo_element.interfaces.IContainer;
import trigo_element.interfaces.IEntry;

public interface ICatalog extends IContainer
{
    public IEntry newItem() throws AustinException;

    public IEntry getItemById(int iId);
}
