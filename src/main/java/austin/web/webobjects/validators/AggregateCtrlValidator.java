/*
 * Collects validators and renders them as one JavaScript concatenation, joining the outputs with +
 * "" + in the order added. Unlike CtrlValidator it adds no trailing + "", and an empty list
 * appends nothing.
 */
package austin.web.webobjects.validators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AggregateCtrlValidator implements IInputValidator {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/web/webobjects/validators/AggregateCtrlValidator.java#1 $";
  private static final String cvsTagName = "$Name:  $";


  private List _validators = new ArrayList();

  public void addValidator( IInputValidator validator ) {
    _validators.add( validator );
  }
  
  public void render( StringBuffer buffer ) {
    Iterator itor = _validators.iterator();
    boolean firstValidator = true;
    while ( itor.hasNext() ) {
      if ( firstValidator ) {
        firstValidator = false;
      }
      else {
        // The separator goes before every validator but the first, so A and B render as A + "" +
        // B.
        buffer.append( " + \"\" + " );
      }
      IInputValidator validator = (IInputValidator)itor.next();
      validator.render( buffer );
    }
  }

}
