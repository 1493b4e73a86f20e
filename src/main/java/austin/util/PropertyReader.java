/*
 * Loads key/value pairs into a Properties object, either from a file path or from a ResourceBundle
 * on the classpath, and exposes them through getters and a print routine. The two-argument
 * constructor with false just delegates to the file constructor and takes over its Properties
 * object.
 */
package austin.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

public class PropertyReader
{
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/PropertyReader.java#1 $";
	private static final String cvsTagName = "$Name:  $";
  
	Properties props = null;
  
	/**
	 * Load errors are printed. A missing file gives an empty Properties object, and a file that
	 * exists but cannot be read throws IllegalStateException.
	 */
	public PropertyReader (String sFilepath)
	{
		props = new Properties();
		FileInputStream fis = null;

		try {
			fis = new FileInputStream(sFilepath);
			props.load(fis);
		}
		catch (Exception e) {
			e.printStackTrace();
			// A missing file is tolerated and leaves props empty; only a file that exists but
			// failed to load is treated as fatal.
			if (new File(sFilepath).exists())
				throw new IllegalStateException("Cannot read " + sFilepath, e);
		}
		finally {
			try { if (null != fis) fis.close(); } catch (Exception e) { e.printStackTrace(); }
		}
    
	}
	public PropertyReader (String sPath, boolean bResoureBundle)
	{
		if (bResoureBundle) {
			// resource bundle names are given without the extension
			if (sPath.endsWith (".properties")) {
				// The cut is at the first ".properties", so "messages.properties" becomes the
				// bundle name "messages".
				sPath = sPath.substring(0, sPath.indexOf(".properties"));				
			}
			props = new Properties();
			// ResourceBundle.getBundle throws MissingResourceException when no bundle of that name
			// is found, so this constructor fails instead of yielding an empty set.
			ResourceBundle rb = ResourceBundle.getBundle(sPath);
			
			java.util.Enumeration e = rb.getKeys();
			while (e.hasMoreElements()) {
				String sKey = (String) e.nextElement();
				String sValue = rb.getString(sKey);
				// Values are read with getString, so each one must be a String or the cast inside
				// getString fails.
				props.put(sKey, sValue);				
			}
		}
		else {
			PropertyReader reader = new PropertyReader (sPath);
			// The temporary reader's Properties object is shared, not copied.
			props = reader.getProperties();
		}
	} 
  public Properties getProperties()
  {
    return props;
  }
  public String getProperty (String sName) 
  {
		// Returns null for a key that is absent.
		return props.getProperty(sName);
	}
  public void printProperties()
  {
		 Enumeration e = props.propertyNames();
     String sTempName = "";
		 String sTempValue = "";
		 while (e.hasMoreElements()) {
			 sTempName = (String) e.nextElement();
			 sTempValue = props.getProperty(sTempName);
			 System.out.println(sTempName + " = " + sTempValue);
		 }
  }
  public static void main (String[] args) 
  {
    PropertyReader pr = new PropertyReader (
      "messages.properties",
      true);
    pr.printProperties();
  }
}
