/*
 * Holds a marketplace's name and id as strings. Both start empty rather than null and are read
 * through getName and getId.
 */
package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold marketplace data
 */
public class MktBean implements INamed {
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/MktBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String mkt_name = "";
  public String mkt_id = "";

  /*--- public methods ---*/

  public String getType() {
    return("marketplace");
  }
  
  public String getName(){
    return( mkt_name );
  }
  
  public void setName( final String mkt_name ) {
    this.mkt_name = mkt_name;
  }
  
  public String getId(){
    return( mkt_id );
  }
  
  /**
   * The id is kept as text, with no parsing or check.
   */
  public void setId( final String mkt_id ){
    this.mkt_id = mkt_id;
  }
  
}
