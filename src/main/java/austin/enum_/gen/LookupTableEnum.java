package austin.enum_.gen;

/**
 * The kinds of lookup table. A typesafe enum; only its type is used in this tree.
 */
public final class LookupTableEnum
{
    private LookupTableEnum()
    {
    }
}
