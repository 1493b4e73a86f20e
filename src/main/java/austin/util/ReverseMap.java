/*
 * Declares only two private constant strings, with no behaviour.
 */
package austin.util;

public class ReverseMap
{
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/ReverseMap.java#1 $";
	private static final String cvsTagName = "$Name:  $";
}
