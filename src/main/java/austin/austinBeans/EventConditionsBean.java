/*
 * Holds one event-condition string. getById stores its argument as it is, and getName returns it;
 * the value is null until getById is called.
 */
package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold the current set of event conditions
 */
public class EventConditionsBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/EventConditionsBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String cond;
    
  public String getType() { 
    return("event conditions"); 
  }

  public String getName() {
    return(cond);
  }

  /**
   * No lookup or check is done on the argument.
   */
  public void getById( String s ) {
    cond = s;
  }
}
