/*
 * Renders a pattern_validator call that passes a control, a pattern string and a message to the
 * client, using its own render in place of the inherited one.
 */
package austin.web.webobjects.validators;

import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;

public class PatternValidator extends AbstractInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/PatternValidator.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public String getValidatorJSFunctionName() {
    return "pattern_validator";
  }

  private String _pattern;

  public PatternValidator( InputCtrl ctrl, String pattern, String errMsg ) {
    super( ctrl, errMsg );
    _pattern = pattern;
  }

  public PatternValidator( InputCtrl ctrl, String pattern ) {
    // Without a message the base constructor leaves it empty, so the last argument renders as "".
    super( ctrl );
    _pattern = pattern;
  }

  /**
   * Replaces the base render. The name gets no _jsName suffix. The pattern and message go in
   * double-quoted literals, and both pass through escapeForJS.
   */
  public void render( StringBuffer buffer ) {
    if ( getValidatorJSFunctionName() != null ) {
      // Handle h, pattern abc and message Bad render as pattern_validator(h, "abc","Bad"), with no
      // space after the second comma.
      buffer.append( getValidatorJSFunctionName()
                     + "(" + _ctrl.getJSHandle() + ", \"" + StringUtils.escapeForJS( _pattern )
                     + "\",\"" + StringUtils.escapeForJS( getErrMsg() )+ "\")" );
    }
    else {
      buffer.append( "\"\"" );
    }
  }

}
