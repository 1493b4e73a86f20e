/*
 * A spec node: an attribute path paired with a numeric id.
 */
package trigo_element.interfaces;

public interface INode
{
    public int getId();

    public String getPath();
}
