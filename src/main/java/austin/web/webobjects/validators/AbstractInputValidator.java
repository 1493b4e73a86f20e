/*
 * Renders one JavaScript validator call for a single input control. Subclasses supply the function
 * name, and render joins that name, an optional control suffix, the control handle and the escaped
 * message into the buffer. When the name is null it appends an empty string literal instead, so
 * the output is still an expression. toString wraps render so the call can be used in string
 * concatenation.
 */
package austin.web.webobjects.validators;

import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;

public abstract class AbstractInputValidator implements IInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/AbstractInputValidator.java#1 $";
  private static final String cvsTagName = "$Name$";


  protected InputCtrl _ctrl;
  protected String _errMsg;

  public AbstractInputValidator( InputCtrl ctrl, String errMsg ) {
    _ctrl = ctrl;
    _errMsg = errMsg;
  }

  public AbstractInputValidator( InputCtrl ctrl ) {
    // Defaults the message to an empty string, which renders as ''.
    this( ctrl, "" );
  }

  abstract public String getValidatorJSFunctionName();

  public String getErrMsg() {
    return _errMsg;
  }
  public void setErrMsg( String errMsg ) {
    _errMsg = errMsg;
  }

  public boolean isCtrlSpecific() {
    return true;
  }
  
  public void render( StringBuffer buffer ) {
    if ( getValidatorJSFunctionName() != null ) {
      // The message is escaped because it goes inside a single-quoted JS literal.
      String errMsg = StringUtils.escapeForJS( getErrMsg() );
      // Example: name required_validator, JS name zip, handle h and message Bad give
      // required_validator_zip(h, 'Bad').
      buffer.append( getValidatorJSFunctionName()
                     + ( isCtrlSpecific() ? "_"+_ctrl.getJSName() : "" )
                     + "(" + _ctrl.getJSHandle() + ", '" + errMsg + "')" );
    }
    else {
      buffer.append( "\"\"" );
    }
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    render( buffer );
    return buffer.toString();
  }

}
