package austin.web.webobjects.validators;

import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;

public class StringValidator extends AbstractInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/StringValidator.java#1 $";
  private static final String cvsTagName = "$Name$";

  private String m_sExcludeChars = "[]{}:\\/\"'#@<>,*|";


  public StringValidator( InputCtrl ctrl, String errMsg, String sExcludeChars ) {
    super( ctrl, errMsg );
    m_sExcludeChars = sExcludeChars;
  }

  public String getValidatorJSFunctionName() {
    return "string_validator";
  }

  /**
   * Same shape as the base render plus a third single-quoted argument holding the excluded
   * characters. Both strings pass through escapeForJS so they stay inside their literals.
   */
  public void render( StringBuffer buffer ) {
    if ( getValidatorJSFunctionName() != null ) {
      String excludeStr = StringUtils.escapeForJS( m_sExcludeChars );
      String errMsg = StringUtils.escapeForJS( getErrMsg() );
      buffer.append( getValidatorJSFunctionName()
                     + ( isCtrlSpecific() ? "_"+_ctrl.getJSName() : "" )
                     + "(" + _ctrl.getJSHandle() + ", '" + errMsg + "', '" + excludeStr +"')" );

    }
    else {
      buffer.append( "\"\"" );
    }
  }

}
