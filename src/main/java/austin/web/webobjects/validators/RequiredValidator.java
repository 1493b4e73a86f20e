/*
 * Marks a control as required by rendering a required_validator call through the inherited render;
 * because the validator is control specific, the name gets the control's JS name as a suffix, as
 * in required_validator_zip(h, 'Bad').
 */
package austin.web.webobjects.validators;

import austin.web.webobjects.controls.InputCtrl;

public class RequiredValidator extends AbstractInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/RequiredValidator.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  
  public String getValidatorJSFunctionName() {
    return "required_validator";
  }

  public RequiredValidator( InputCtrl ctrl, String errMsg ) {
    super( ctrl, errMsg );
  }

  public RequiredValidator( InputCtrl ctrl ) {
    super( ctrl );
  }

}
