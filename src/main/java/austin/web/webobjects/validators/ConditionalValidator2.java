/*
 * Like ConditionalValidator, but the caller gives the condition as any member expression on the
 * control's handle, and any input control is accepted.
 */
package austin.web.webobjects.validators;

import austin.web.webobjects.controls.InputCtrl;

public class ConditionalValidator2 implements IInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/ConditionalValidator2.java#1 $";
  private static final String cvsTagName = "$Name$";

  private InputCtrl _ctrl;
  private IInputValidator _validator;
  private String _ifString;
  
  public ConditionalValidator2( InputCtrl ctrl, IInputValidator validator, String str) {
    _ctrl    = ctrl;
    _validator = validator;
    _ifString = str;
  }

  public void render( StringBuffer buffer ) {
    // The string is appended as given after a dot: handle h and disabled == false give
    // if(h.disabled == false).
    buffer.append( "(function () { if(" + _ctrl.getJSHandle() + "." + _ifString + ") { return " );

    _validator.render( buffer );

    buffer.append( "; } else { return \"\";}})()" );
  }

}
