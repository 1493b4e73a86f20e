/*
 * Form-level validator built from a start control, an end control and a lookup table type, all
 * stored at construction; it takes part in form rendering through the IFormValidator render
 * method.
 */
package austin.web.webobjects.validators;

import austin.enum_.gen.LookupTableEnum;
import austin.web.webobjects.IFormValidator;
import austin.web.webobjects.controls.InputCtrl;

public class LookupTableKeyValidator implements IFormValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/LookupTableKeyValidator.java#1 $";
  private static final String cvsTagName = "$Name$";

  private LookupTableEnum _type;
  private InputCtrl _start, _end;

  public LookupTableKeyValidator( InputCtrl start, InputCtrl end, LookupTableEnum type ) {
    _start    = start;
    _end      = end;
    _type     = type;
  }

  public void render( StringBuffer buffer ) {
  }

}
