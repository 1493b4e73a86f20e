package austin.austinBeans;

import austin.enum_.gen.SpecMapType;
import austin.error.AustinException;

import trigo_content.interfaces.ISpecMap;

import trigo_element.interfaces.INamed;

/**
 * Bean used to hold source and destination of a spec-to-catalog map and the bean itself
 */
public class MapBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/MapBean.java#1 $";
  private static final String cvsTagName = "$Name$";

  /*--- public methods ---*/
  public MapBean(ISpecMap bean, INamed beann1, INamed beann2 ) throws AustinException {
    this.bean=bean;
    this.bean1=beann1;
    this.bean2=beann2;
    // map_type is set only for these three source/destination pairs. For any other pair it stays
    // null, and getMapType returns null.
    if( beann1 instanceof SpecBean && beann2 instanceof CatalogBean ) 
      map_type = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db;
    else if( beann1 instanceof CatalogBean && beann2 instanceof SpecBean ) 
      map_type = SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db;
    else if( beann1 instanceof CatalogBean && beann2 instanceof CatalogBean ) 
      map_type = SpecMapType.CATALOG_CATALOG_MAP_ENUM.db;
  }

  public String getMapType() {return map_type;}

  /*--- INamed interface methods ---*/

  public String getType() { 
    if( (SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals(map_type)))
      return("File to Catalog Mapping"); 
    if( (SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db.equals(map_type)))
      return("Catalog to Destination Mapping"); 
    if( (SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals(map_type)))
      return("Catalog to Catalog Mapping"); 
    return("");
  }

  /**
   * Returns an empty name when no map bean is set.
   */
  public String getName() {
    if( bean==null )
     return("");
    else 
      return(bean.getName());
  }
  
  public void setBean(ISpecMap bean ) {this.bean = bean;} 
  public ISpecMap getBean() { return this.bean;}
  /**
   * 0 gives the source and 1 the destination. Any other index also gives the source.
   */
  public INamed getBean(int i) { // 0-source and 1 -- destination element of the map
    switch(i) {
    case 0: return(bean1);
    case 1: return(bean2);
    default : return(bean1);
    }
  }

  /*--- members ---*/

  INamed bean1,bean2;      // beans of the source and destination of the map
  ISpecMap bean;           // the actual map bean

  /**
   * Fixed at construction. setBean does not recompute it.
   */
  String map_type;         // kind of map, derived from the source and destination beans
}
