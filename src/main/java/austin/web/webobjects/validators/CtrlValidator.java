/*
 * Gathers the validators added for one control and renders them as a single JavaScript string
 * concatenation, each output in the order added.
 */
package austin.web.webobjects.validators;

import austin.web.webobjects.controls.InputCtrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CtrlValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/CtrlValidator.java#1 $";
  private static final String cvsTagName = "$Name$";

  private List _validators = new ArrayList();
  private InputCtrl _ctrl;

  public CtrlValidator( InputCtrl ctrl ) {
    _ctrl = ctrl;
  }

  public void addValidator( IInputValidator validator ) {
    _validators.add( validator );
  }

  /**
   * Joins the validators' outputs in the order added, with + "" + between them, and ends with
   * + "". An empty list appends nothing.
   */
  public void render( StringBuffer buffer ) {
    Iterator itor = _validators.iterator();
    while ( itor.hasNext() ) {
      IInputValidator v = (IInputValidator)itor.next();
      v.render( buffer );
      // hasNext is checked after each render, so only the last item gets the closing + ""; A and B
      // give A + "" + B + "".
      buffer.append( itor.hasNext() ? " + \"\" + " : " + \"\"" );
    }
  }

}
