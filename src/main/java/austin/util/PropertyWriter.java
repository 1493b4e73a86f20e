/*
 * Edits a properties file in place: each constructor first writes the current properties to the
 * file name plus ".bak", and each setProperty call then rewrites the whole main file. The file
 * constructor reads through PropertyReader, so a missing file starts out empty.
 */
package austin.util;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PropertyWriter
{
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/PropertyWriter.java#1 $";
	private static final String cvsTagName = "$Name:  $";
  
	Properties props = null;
  String filename = null;
  
    
	public PropertyWriter (String filename)
	{
    this.filename = filename;
    props = new PropertyReader(filename).getProperties();
    // The backup is taken at construction, so it keeps the state before any setProperty call.
    backupProperties(props);
	}
	public PropertyWriter (String filename, Properties props)
	{
    this.filename = filename;
    this.props = props;
    backupProperties(props);
	}
  public void setProperty (String name, String value) 
  {
		props.put(name, value);
    // Every single change rewrites the full file, and Properties.store emits entries in hash
    // order, dropping the original layout and comments.
    saveProperties (props);
	}
  public void saveProperties (Properties props)
  {
    OutputStream o  = null;
    try {
      o = new FileOutputStream(filename);
      props.store(o, "Test comments");
    }
    catch (Exception e) {
      // Write failures are only printed; the caller is not told that the file was not saved.
      e.printStackTrace();
    }
    finally {
      try { if (null != o) o.close(); } catch (Exception e) { e.printStackTrace(); }
    }
  }

  private void backupProperties(Properties props)
  {
    OutputStream o  = null;
    String sBackupName = filename + ".bak";
    try {
      o = new FileOutputStream(sBackupName);
      props.store(o, "Test comments");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      try { if (null != o) o.close(); } catch (Exception e) { e.printStackTrace(); }
    }
  }
  
  public static void main (String[] args) 
  {
		 PropertyWriter pw = new PropertyWriter("austin.conf");
     pw.setProperty("a","a1");
  }
}
