package austin.web.webobjects.controls;

/**
 * A checkbox of a named HTML form.
 */
public class CheckboxInputCtrl extends InputCtrl {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/controls/CheckboxInputCtrl.java#1 $";
  private static final String cvsTagName = "$Name$";

  public CheckboxInputCtrl( String formName, String name ) {
    super( formName, name );
  }

}
