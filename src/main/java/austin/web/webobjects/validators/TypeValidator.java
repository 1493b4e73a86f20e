/*
 * Chooses a client-side type check from a basic type's code and renders it through the inherited
 * render without a control suffix.
 */
package austin.web.webobjects.validators;

import austin.enum_.gen.BasicTypeEnum;
import austin.web.webobjects.controls.InputCtrl;

public class TypeValidator extends AbstractInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/TypeValidator.java#1 $";
  private static final String cvsTagName = "$Name$";

  /**
   * False makes render emit the shared function name, as in type_validator_integer(h, 'Bad'), not
   * a per-control variant.
   */
  public boolean isCtrlSpecific() { return false; }

  // maps the basic type's numeric code to its client-side check
  public String getValidatorJSFunctionName() {
    switch ( _type.num ) {
      case 2:
        return "type_validator_currency";
      case 8:
        return "type_validator_integer";
      case 10:
      case 15:
        return "type_validator_number";
      default:
        // Unmatched codes yield null, and render then appends an empty string literal instead of a
        // call.
        return null;
    }
  }

  private BasicTypeEnum _type;

  public TypeValidator( InputCtrl ctrl, BasicTypeEnum type, String errMsg ) {
    super( ctrl, errMsg );
    _type = type;
  }

  public TypeValidator( InputCtrl ctrl, BasicTypeEnum type ) {
    super( ctrl );
    _type = type;
  }

}
