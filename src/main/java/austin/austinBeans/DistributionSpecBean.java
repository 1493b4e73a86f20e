package austin.austinBeans;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.jspTools.UtilBean;

import trigo_connectivity.common.Distribution;

/**
 * hold information about a specification that describes a distribution
 */

public class DistributionSpecBean {
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/DistributionSpecBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";


  /*--- private members ---*/
    private boolean isValid = false;
    private Distribution thisDist;

  /*-- public methods --*/

   /**
    * initialize the bean with the correct values
    */
    public void init(int CompanyId, String Name, String DistType) {
        // Replaces any earlier Distribution. isValid becomes true only here, and nothing resets
        // it.
        thisDist = new Distribution();
        thisDist.setCompanyId(CompanyId);
        thisDist.setName(Name);
        thisDist.setType(DistType);
        isValid=true;
    }

   /**
    * get a list of distributions for a given company
    */ 
    private String[][] getList(AustinContext ctx, int companyId) throws AustinException {
        // Returns two parallel arrays in the order given by getByCompany: ids at index 0 and names
        // at index 1. A company with no distributions gives two empty arrays.
        Distribution dists[] = Distribution.getByCompany(ctx, companyId);
        String names[] = new String[dists.length];
        String ids[] = new String[dists.length];
        for(int i=0; i<dists.length; i++) {
            names[i] = new String(dists[i].getName());
            ids[i] = Integer.toString(dists[i].getDistributionId());
        }
        return(new String[][] {ids, names});
    }

   /**
    * returns a dropdown menu of distributions for a given company
    */ 
    public String getDistDropDown(AustinContext ctx, int companyId, 
                                  String paramName, String val) throws AustinException {
        String[][] dists = getList(ctx, companyId);
        // dropDown gets ids as the option values and names as the labels, in matching order.
        return(UtilBean.dropDown(ctx,paramName,dists[0],dists[1],val,null));
    }
 }
