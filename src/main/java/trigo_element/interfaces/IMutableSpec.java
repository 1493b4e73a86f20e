/*
 * A spec that can take an id and save itself; the int given to toDB picks the save mode.
 */
package trigo_element.interfaces;

import austin.error.AustinException;

public interface IMutableSpec extends ISpec
{
    public int getId();

    public void setId(int iId);

    public void toDB(int iMode) throws AustinException;
}
