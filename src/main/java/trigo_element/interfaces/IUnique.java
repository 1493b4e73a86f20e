/*
 * Anything that exposes a single int id.
 */
package trigo_element.interfaces;

public interface IUnique
{
    public int getId();
}
