/*
 * An empty marker interface; implementing it adds no methods at all.
 */
package trigo_element.interfaces;

public interface IContainer
{
}
