/*
 * Read-only view of a spec: its name, its attribute values by name and its nodes by path.
 */
package trigo_element.interfaces;

public interface ISpec
{
    public String getName();

    public String getAttributeValue(String sName);

    public INode getINode(String sPath);
}
