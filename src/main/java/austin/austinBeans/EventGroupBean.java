/*
 * Holds an event group's id and display name. getById fills both, using the numeric id as an index
 * into EventXML.groups.
 */
package austin.austinBeans;

import austin.event.EventXML;

import trigo_element.interfaces.INamed;

/**
 *  used to hold the display info for an event group
 */
public class EventGroupBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/EventGroupBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String groupId;
  public String groupName;
    
  public String getType() { 
    return("event group"); 
  }

  public String getName() {
    return(groupName);
  }

  public void getById( String s ) {
    groupId = s;
    // A non-numeric id throws NumberFormatException and an out-of-range id throws
    // ArrayIndexOutOfBoundsException; groupId has already been set by then.
    groupName = EventXML.groups[Integer.parseInt(s)];
  }
}
