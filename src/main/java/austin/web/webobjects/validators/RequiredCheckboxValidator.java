/*
 * Renders a single required_checkbox_validator call over a group of checkboxes. Each added
 * control's handle goes into a JavaScript array, in the order add was called, followed by the
 * escaped message.
 */
package austin.web.webobjects.validators;

import austin.util.StringUtils;
import austin.web.webobjects.IFormValidator;
import austin.web.webobjects.controls.CheckboxInputCtrl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class RequiredCheckboxValidator implements IFormValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/RequiredCheckboxValidator.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private static final String JS_REQUIRED_CHECKBOX_FUNCTION = "required_checkbox_validator";

  private List _checkboxes;
  private String _errMsg;

  public RequiredCheckboxValidator( String errMsg ) {
    _checkboxes = new LinkedList();
    _errMsg = errMsg;
  }

  public void add( CheckboxInputCtrl ctrl ) {
    _checkboxes.add( ctrl );
  }

  public void render( StringBuffer buffer ) {
    // With no checkboxes added, the array is empty: new Array().
    buffer.append( JS_REQUIRED_CHECKBOX_FUNCTION + "( new Array(" );
    // The first flag puts a comma only between handles, so handles a and b with message Pick give
    // required_checkbox_validator( new Array(a, b), 'Pick').
    boolean first = true;
    Iterator itor = _checkboxes.iterator();
    while ( itor.hasNext() ) {
      if ( first ) {
        first = false;
      }
      else {
        buffer.append( ", " );
      }
      CheckboxInputCtrl ctrl = (CheckboxInputCtrl)itor.next();
      buffer.append( ctrl.getJSHandle() );
    }
    // The message is escaped for the single-quoted JS literal it is placed in.
    buffer.append( "), '" + StringUtils.escapeForJS( _errMsg ) + "')" );
  }



}
