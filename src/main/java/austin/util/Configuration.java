/*
 * Loads a properties file located by SvcUtils.findFileInEtc once per JVM and answers key lookups
 * from it. Lookups fall back to JVM system properties and then to a caller default. Class
 * initialization loads the file and creates the tmp_dir directory, and the getValue overloads and
 * the on/true predicates all read the same static table.
 */
package austin.util;

import austin.error.AustinException;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import trigo_admin.util.SvcUtils;

public class Configuration  
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Configuration.java#1 $";
  private static final String cvsTagName = "$Name$";
  
  private static Properties m_props = new Properties();
  private static boolean m_bPropsLoaded = false;

  
  static {
      loadProps();
    // tmp_dir must resolve to a value, from the file or a system property, or the File constructor
    // gets a null path and class initialization fails.
    String s = getValue("tmp_dir");
    (new File(s)).mkdirs();
  }
  

  private static synchronized void loadProps() {
  	// The flag is checked under the lock, so concurrent first calls load the file once.
  	if (!m_bPropsLoaded) {
		String s = SvcUtils.findFileInEtc("austin.properties");
		try {
			FileInputStream fis = new FileInputStream(s);
			m_props.load(fis);
			fis.close();
		}
		catch (Exception e) {
			System.err.println("Fatal error. Error loading property file '"+s+"'. Exiting");
			// Any failure to open or parse the file ends the JVM with exit status 0.
			System.exit(0);
		}
		m_bPropsLoaded = true;
  	}
  }

 
  public static String getValue(String key) {
  	return(getValue(key, null));
  }
  
  public static String getValue(String key, String defval) {
  	// Unlocked quick check; loadProps checks again under its lock.
  	if (!m_bPropsLoaded) { loadProps(); }
	// Lookup order is file entry, then system property of the same name, then defval; an empty
	// value in the file wins over a system property.
	String s = m_props.getProperty(key);
	if (null == s) {
		s = System.getProperty(key);
	}
	if (null == s) {
		s = defval;
	}
	return(s);
  }
  
  public static  String getValue(String sKey , boolean bThrowIfMissing) 
    throws AustinException 
  {
    String s = Configuration.getValue(sKey);
    if ((s==null) && bThrowIfMissing) throw(new AustinException("Key not found: " + sKey));
    return(s);
  }

  public static final void usage() {
      System.err.println("Usage: Congifuration --cmd=dump|version");
      System.exit(0);
  }

    private static final String OPTION_DUMP    = "dump";
    private static final String OPTION_VERSION = "version";
    public static void main(String[] args) {
        HashMap hm = TestUtils.parseInputParameters(args);
        String cmd = StringUtils.checkString((String)hm.get("cmd"),null);
        if (null == cmd) {
            usage();
        }
        if (OPTION_DUMP.equals(cmd)) {
            // Lists JVM system properties, not the loaded file's entries.
            Properties props = System.getProperties();
            Enumeration ekeys = props.keys();
            String sKey = "";
            String sVal = "";
            while(ekeys.hasMoreElements()) {
                sKey = (String)ekeys.nextElement();
                sVal = props.getProperty(sKey);
                System.out.println("key = "+sKey+", value = "+sVal);
            }
        }
        else if (OPTION_VERSION.equals(cmd)) {
            System.out.println("4.2.0.14#07 ");
        }
        else {
            usage();
        }

    }

  public static final String LOGIN_TRACKER = "login_tracker";

    /** 
     * This handy predicate tells us whether this is production or not.
     */
    public static boolean isProductionRun() {
	return(isOptionTrue("production_code"));
    }

    /** Is the passed option set to 'on'. */
    public static boolean isOptionOn(String option) {
	boolean ret = false;
	String sValue = StringUtils.checkString(Configuration.getValue(option));
	// The value is trimmed and compared ignoring case, so " ON " counts and anything else gives
	// false.
	if ((null != sValue) && ("on".equalsIgnoreCase(sValue.trim()))) {
	    ret = true;
	}               				
	return(ret);
    }

    /** Is the passed option set to 'true'. */
    public static boolean isOptionTrue(String option) {
	boolean ret = false;
	String sValue = StringUtils.checkString(Configuration.getValue(option));
	if ((null != sValue) && ("true".equalsIgnoreCase(sValue.trim()))) {
	    ret = true;
	}               				
	return(ret);
    }

        
}
