package austin.web.webobjects.controls;

/**
 * A named control of a named HTML form.
 */
public class InputCtrl {

  protected String _formName;
  protected String _name;

  public InputCtrl( String formName, String name ) {
    _formName = formName;
    _name = name;
  }

  /**
   * The control's name, as the validators' JavaScript function names carry it.
   */
  public String getJSName() {
    return _name;
  }

  /**
   * The JavaScript expression that reaches the control.
   */
  public String getJSHandle() {
    return "document.forms['" + _formName + "'].elements['" + _name + "']";
  }

}
