package austin.web.webobjects.controls;

/**
 * One button of a radio group of a named HTML form: the group's buttons share the name, so the
 * button is reached by its index in the group.
 */
public class RadioInputCtrl extends InputCtrl {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/controls/RadioInputCtrl.java#1 $";
  private static final String cvsTagName = "$Name$";

  private int _index;

  public RadioInputCtrl( String formName, String name, int index ) {
    super( formName, name );
    _index = index;
  }

  public String getJSHandle() {
    return super.getJSHandle() + "[" + _index + "]";
  }

}
