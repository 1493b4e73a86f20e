package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold a spec as the source or destination of a map
 */
public class SpecBean implements INamed {
  /*--- public globals ---*/
  public String spec_name = "";

  /*--- public methods ---*/
  public SpecBean( final String spec_name ) {
    this.spec_name = spec_name;
  }

  public String getType() {
    return("spec");
  }

  public String getName(){
    return( spec_name );
  }
}
