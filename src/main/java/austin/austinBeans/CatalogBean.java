package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold a catalog as the source or destination of a map
 */
public class CatalogBean implements INamed {
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/CatalogBean.java#1 $";
  private static final String cvsTagName = "$Name$";

  /*--- public globals ---*/
  public String catalog_name = "";

  /*--- public methods ---*/
  public CatalogBean( final String catalog_name ) {
    this.catalog_name = catalog_name;
  }

  public String getType() {
    return("catalog");
  }

  public String getName(){
    return( catalog_name );
  }
}
