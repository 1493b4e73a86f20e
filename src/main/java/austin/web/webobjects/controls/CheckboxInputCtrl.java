package austin.web.webobjects.controls;

/**
 * A checkbox of a named HTML form.
 */
public class CheckboxInputCtrl extends InputCtrl {

  public CheckboxInputCtrl( String formName, String name ) {
    super( formName, name );
  }

}
