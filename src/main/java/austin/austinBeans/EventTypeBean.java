/*
 * Holds a cart event type's id and description. getById fills both, using the numeric id as an
 * index into EventXML.eventDesc.
 */
package austin.austinBeans;

import austin.event.EventXML;

import trigo_element.interfaces.INamed;

/**
 *  used to hold the current cart event type
 */
public class EventTypeBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/EventTypeBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String eventTypeId;
  public String eventName;
    
  public String getType() { 
    return("event type"); 
  }

  public String getName() {
    return(eventName);
  }

  public void getById( String s ) {
    eventTypeId = s;
    // A non-numeric id throws NumberFormatException and an out-of-range id throws
    // ArrayIndexOutOfBoundsException; eventTypeId has already been set by then.
    eventName = EventXML.eventDesc[Integer.parseInt(s)];
  }
}
