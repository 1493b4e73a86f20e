package austin.enum_.gen;

/**
 * The kinds of lookup table. A typesafe enum; only its type is used in this tree.
 */
public final class LookupTableEnum
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/enum_/gen/LookupTableEnum.java#1 $";
    private static final String cvsTagName = "$Name$";

    private LookupTableEnum()
    {
    }
}
