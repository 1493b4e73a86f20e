/*
 * Parses command-line arguments of the form -name=value into a HashMap and offers a print-and-exit
 * helper.
 */
package austin.util;

import java.util.HashMap;

public class TestUtils
{
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/TestUtils.java#1 $";
	private static final String cvsTagName = "$Name:  $";
  
  public static HashMap parseInputParameters (String[] sArgs)
  {
    HashMap hmArgs = new HashMap();
    for (int i = 0; i < sArgs.length; i++) {
      String sArg = sArgs[i];
      int j = sArg.indexOf("=");
      // An argument with no '=' maps its name to null, so "-flag" becomes flag=null.
      if (j <0)
        j = sArg.length();
      int k = 0;
      // skip leading dashes
      for (k = 0; k < sArg.length() && sArg.charAt(k) == '-'; k++);
      // "--url=a=b" gives key url and value a=b, because the split is at the first '='. Repeated
      // names keep the last value.
      hmArgs.put (sArg.substring(k, j), j == sArg.length() ? null : sArg.substring(j+1));
    }
    return hmArgs;
  }
  public static void leave (String s)
  {
    System.out.println(" -- " +s + " -- ");
    // Ends the JVM with status 1.
    System.exit(1);
  }
  public static void main (String[] sArgs) {
    System.out.println(TestUtils.parseInputParameters (sArgs));
  }
}
