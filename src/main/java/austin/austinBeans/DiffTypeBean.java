/*
 * Holds the chosen difference types as a names string and an ids string. The constructor and
 * invalidate() reset both to "All", and getName returns the names string.
 */
package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold difference types 
 */
public class DiffTypeBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/DiffTypeBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String diff_type_names;
  public String diff_type_ids;
    
  public DiffTypeBean() {
    invalidate();
  }

  public String getType() {
    return("diff type");
  }

  public String getName() {
    return(diff_type_names);
  }

  public boolean isValid() {
    return(true);
  }

  /**
   * isValid() stays true after this reset, so "All" is itself a valid selection.
   */
  public void invalidate() {
    diff_type_names = "All";
    diff_type_ids = "All";
  }
}
