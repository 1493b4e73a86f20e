/*
 * A lookup table: its column names, and each key's row of values, or null.
 */
package trigo_content.interfaces;

public interface ILookupTable
{
    public String[] getColumnNames();

    public String[] lookup(String sKey);
}
