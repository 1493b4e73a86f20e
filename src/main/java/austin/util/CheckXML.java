/*
 * Command-line check that reads an XML file through XMLUtils.read with DTD testing on or off,
 * printing ok when the read completes or a stack trace otherwise.
 */
package austin.util;

import java.io.FileReader;
import java.util.HashMap;

public class CheckXML
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/CheckXML.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    public static void main(String[] args) {
	try {
	    HashMap hm = TestUtils.parseInputParameters(args);
	    String sFile = StringUtils.checkString((String)hm.get("file"),null);
	    String testdtd = StringUtils.checkString((String)hm.get("testdtd"),null);
	    // usage exits the process, so the equals calls below never see a null.
	    if ((null == sFile) || (null == testdtd)) {
		usage();
	    }
	    boolean bTestDtd = false;
	    if (testdtd.equals("true")) {
		bTestDtd = true;
	    } else if (testdtd.equals("false")) {
		bTestDtd = false;
	    } else {
		usage();
	    }
	    System.out.println("checking '"+sFile+"', with testdtd="+bTestDtd);
	    XMLUtils.read(new FileReader(sFile),bTestDtd);
	    System.out.println("ok");
	} catch (Exception e) {
	    e.printStackTrace();
	}
	// Exit status is 0 on success and failure alike; only the printed output tells them apart.
	System.exit(0);
    }

    static void usage() {
	System.out.println("Usage:\n\t-file=aaa -testdtd=true|false");
	System.exit(0);
    }
}
