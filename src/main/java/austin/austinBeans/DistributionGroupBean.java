/*
 * Carries a distribution string, a distribution group string and a separate names string.
 * updateData sets the first two together, while getName returns the fixed label "Distribution"
 * rather than any stored value.
 */
package austin.austinBeans;

import trigo_element.interfaces.INamed;

/**
 * Bean used to provide a distribution and optional distribution group of a distribution
 */
public class DistributionGroupBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/DistributionGroupBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";


  /*--- private globals ---*/
  private String distGrpAll, distAll, _names;
    
  /*-- public methods --*/

  public String getType() {
    return("distribution group");
  }

  public String getName() {
    return("Distribution");
  }

  public String getDistGrpsString() {
    return(distGrpAll);
  }

  public String getDistsString() {
    return(distAll);
  }

  /**
   * The distribution comes first and the group second; passing them the other way round swaps what
   * getDistsString and getDistGrpsString return.
   */
  public void updateData( String distAll, String distGrpAll ) {
    this.distAll = distAll;
    this.distGrpAll = distGrpAll;
  }

  /**
   * Null until setNames is called, since nothing else writes it.
   */
  public String getNames(){
    return _names;
  }
  
  public void setNames(String names){
    _names = names;
  }
}
