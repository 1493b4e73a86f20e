package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 *  used to hold a catalog as the source or destination of a map
 */
public class CatalogBean implements INamed {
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
