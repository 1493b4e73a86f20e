/*
 * Records which server module this JVM runs as, in a system property, and lists the known module
 * names. Setting the module passes it to the license validator and then requires ISO8859_1 as the
 * JVM default encoding, exiting otherwise.
 */
package austin.util;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

import trigo_license.common.KeyValidator;

public class TrigoModule
{
  private static final String cvsHeader = 
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/TrigoModule.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public static final String MODULE_DEFAULT = "";
  public static final String MODULE_ADMIN = "admin";
  public static final String MODULE_APPSVR = "appsvr";
  public static final String MODULE_SCHEDULER = "scheduler";
  public static final String MODULE_EVENTPROCESSOR = "eventprocessor";
  public static final String MODULE_QMGR = "queuemanager";
  public static final String MODULE_WORKFLOWENGINE = "workflowengine";

  private static final String PROP_NAME = "trigo_module";
  
  //array for iteration over all modules
  public static final String[] ALL_MODULES = 
    new String[] {
      MODULE_ADMIN
      ,MODULE_APPSVR
      ,MODULE_SCHEDULER
      ,MODULE_EVENTPROCESSOR
      ,MODULE_QMGR
      ,MODULE_WORKFLOWENGINE
    };

  public static String getModule() {
    return StringUtils.checkString(System.getProperty(PROP_NAME), "");
  }
  
  public static void setModule(String m) {

    m = StringUtils.checkString(m, "");
    System.err.println("Trigo module set to: "+m);
    // The property is set before validation and the encoding check, so getModule already returns
    // the new name while they run.
    System.setProperty(PROP_NAME, m);

    KeyValidator.validateLicenseForSvc(m);

    //do any run time checks
    doRuntimeChecks(m);
  }
  
  private static void doRuntimeChecks(String m) {

    // The empty stream only serves to build a reader with no explicit charset.
    java.io.ByteArrayInputStream bais = 
      new java.io.ByteArrayInputStream(new byte[0]);
    
    InputStreamReader isr = new InputStreamReader(bais);

    //a reader without explicit charset reports the JVM default encoding
    String actualEncoding = isr.getEncoding();
    // InputStreamReader.getEncoding returns the historical charset name, so the expected value is
    // written in that form rather than as "ISO-8859-1".
    String expectedEncoding = "ISO8859_1";
    if(!(expectedEncoding.equals(actualEncoding))) {
      System.err.println("JVM using unexpected default encoding ["+actualEncoding+"]; expecting ["+expectedEncoding+"]");
      // A mismatch stops the whole JVM with status 1.
      System.exit(1);
    }
  }

}
