package austin.web.webobjects.controls;

/**
 * One button of a radio group of a named HTML form: the group's buttons share the name, so the
 * button is reached by its index in the group.
 */
public class RadioInputCtrl extends InputCtrl {

  private int _index;

  public RadioInputCtrl( String formName, String name, int index ) {
    super( formName, name );
    _index = index;
  }

  public String getJSHandle() {
    return super.getJSHandle() + "[" + _index + "]";
  }

}
