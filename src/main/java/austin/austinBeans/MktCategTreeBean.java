/*
 * Holds the name and id of a marketplace category tree, where the id "-1" marks the unset state.
 * The constructor, invalidate and init all reset the bean to that state, and isValid reports
 * whether a real id has since been set.
 */
package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 * Marketplace Category Tree Bean
 */
public class MktCategTreeBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/MktCategTreeBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public globals ---*/
  public String mktcategtree_name;
  public String mktcategtree_id;
  
  /*--- constructor ---*/
  public MktCategTreeBean() {
     // Starts with an empty name and the invalid id "-1".
     invalidate();
  }

  /*--- public methods ---*/
  public String getType() {
    return "market categ tree";
  }

  public String getName() {
    return( mktcategtree_name );
  }
  
  public void setName(final String mktcategtree_name){
    this.mktcategtree_name = mktcategtree_name;
  }
  
  public String getId() {
    return( mktcategtree_id );
  }

  public void setId(final String mktcategtree_id){
    this.mktcategtree_id = mktcategtree_id;
  }

  public boolean isValid() {
    // Calls equals on the field, so it needs a non-null id; after setId(null) it throws
    // NullPointerException.
    return( !mktcategtree_id.equals("-1") );
  }

  public void invalidate() {
    mktcategtree_name = "";
    mktcategtree_id = "-1";
  }

  /**
   * init
   */
  public void init(){
    // Does the same as invalidate, resetting the bean to an empty name and id "-1" for reuse.
    invalidate();
  }

}
