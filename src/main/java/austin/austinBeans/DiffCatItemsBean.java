/*
 * Holds the catalog items picked for difference checking as a names string and an ids string. The
 * constructor and invalidate() reset both to "All". The names string is what getName shows.
 */
package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold cart items that we use for catalog difference checking
 */
public class DiffCatItemsBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/DiffCatItemsBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String diff_option_names;
  public String diff_option_ids;
    
  public DiffCatItemsBean() {
     invalidate();
  }

  public String getType() {
    return("diff cat items");
  }

  public String getName() {
    return(diff_option_names);
  }

  public boolean isValid() {
    return(true);
  }

  /**
   * Resets both strings to "All". isValid() returns true even after this, so a reset bean still
   * counts as valid.
   */
  public void invalidate() {
    diff_option_names = "All";
    diff_option_ids = "All";
  }
}
