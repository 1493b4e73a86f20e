/*
 * Holds the selected marketplaces as a names string and an ids string, both "All" by default. The
 * names string is what getName returns.
 */
package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold marketplace data
 */
public class MktsBean implements INamed {
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/MktsBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String mkt_names = "All";
  public String mkt_ids = "All";

  /*--- public methods ---*/

  public String getType() {
    return("marketplaces");
  }
  
  public String getName(){
    return( mkt_names );
  }

}
