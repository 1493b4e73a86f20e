/*
 * Something that reports both a name and a type string.
 */
package trigo_element.interfaces;

public interface INamed
{
    public String getName();

    public String getType();
}
