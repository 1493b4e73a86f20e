/*
 * Finds a lookup table by name; LkpMgr scopes the search to the context's company.
 */
package trigo_content.interfaces;

public interface ILkpMgr
{
    public ILookupTable getByName(String sName);
}
