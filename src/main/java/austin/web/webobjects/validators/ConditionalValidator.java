/*
 * Wraps another validator in an immediately invoked JavaScript function that returns the inner
 * result only while the control is checked, and an empty string otherwise. Only checkbox and radio
 * controls are accepted, matching the generated test of the control's checked property.
 */
package austin.web.webobjects.validators;

import austin.web.webobjects.controls.CheckboxInputCtrl;
import austin.web.webobjects.controls.InputCtrl;
import austin.web.webobjects.controls.RadioInputCtrl;

public class ConditionalValidator implements IInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/ConditionalValidator.java#1 $";
  private static final String cvsTagName = "$Name$";

  private InputCtrl _ctrl;
  private IInputValidator _validator;

  public ConditionalValidator( CheckboxInputCtrl ctrl, IInputValidator validator ) {
    _ctrl    = ctrl;
    _validator = validator;
  }

  public ConditionalValidator( RadioInputCtrl ctrl, IInputValidator validator ) {
    _ctrl    = ctrl;
    _validator = validator;
  }

  public void render( StringBuffer buffer ) {
    buffer.append( "(function () { if(" + _ctrl.getJSHandle() + ".checked == true) { return " );

    // The inner output becomes the return expression: handle h gives (function () { if(h.checked
    // == true) { return <inner>; } else { return "";}})().
    _validator.render( buffer );

    buffer.append( "; } else { return \"\";}})()" );
  }

}
