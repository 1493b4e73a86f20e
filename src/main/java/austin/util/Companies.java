package austin.util;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;
import austin.gendb.GenSecCotCompanyAttrib;
import austin.gendb.GenSecCotCompanyAttribTable;
import austin.locale.ResourceList;

/**
 * Utility routines for dealing with companies.
 */
public class Companies {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/Companies.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    /**
     * Return whether this is a valid company id or not.
     */
    public static boolean isValid(int x) {
	// Only COMPANY_ID_DEFAULT_VALUE is rejected, so -2 ("**All Companies**") counts as valid.
	return(x != GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE);
    }

    /**
     * Turn an object probably representing a company id into its
     * native representation.
     */
    public static int check(String obj) {
        // Unparsable input yields COMPANY_ID_DEFAULT_VALUE, which isValid reports as invalid.
        return(StringUtils.checkInt(obj,
				    GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE));
    }

    /** 
     * Get the companyid from a company name. 
     */
    public static int getCmpIdFromName(AustinContext aContext,
				       String sCompanyName)
	throws AustinException {
	int ret;

	// The pseudo-name maps to -2 without a table lookup. getCmpNameFromId maps -2 back, so both
	// literals must stay in step.
	if ("**All Companies**".equals(sCompanyName)) {
		ret = -2;
	} else {
	    GenSecCmpCompany cc = GenSecCmpCompanyTable.getByName(aContext,sCompanyName);
	    if (null == cc) {
		// An unknown name throws instead of returning the default id.
		throw(new AustinException(
		      aContext.getMessage(ResourceList.GENERIC_ERROR_UNABLE_TO_GET_COMPANY_ID,
					  new Object[] { sCompanyName })));
	    }
	    ret = cc.getCompanyId();
	}
	
	return(ret);
    }

  /**
   * Get the name of the company given the company id.
   */
  public static String getCmpNameFromId(AustinContext aContext, int iId) 
	  throws AustinException {
    String ret;
    // Reverse of the "**All Companies**" mapping in getCmpIdFromName.
    if (-2 == iId) {
      ret = "**All Companies**";
    } else {
      GenSecCmpCompany cc = GenSecCmpCompanyTable.getById(aContext,iId);
      if (null == cc) {
	throw(new
              AustinException(aContext.getMessage(ResourceList.GENERIC_ERROR_UNABLE_TO_GET_COMPANY_NAME,
                                                  new Object[] {""+iId})));
      }
      ret = cc.getCompanyName();
    }
    return(ret);
  }
  
    /** 
     * Get the companyid from a 'company code', a supposedly
     * nicer name than the company_name.
     * @throw an AustinException if no company has this code.
     */
    public static int getCmpIdFromCode(AustinContext x, String sCompanyCode)
	    throws AustinException {
        GenSecCmpCompany cc = GenSecCmpCompanyTable.getByCode(x,
							      sCompanyCode);
	if (null == cc) {
	    throw(new AustinException("Could not find company with code "+
				      sCompanyCode));
	}
	return(cc.getCompanyId());
    }

    
    /*
     * Company Attributes.
     */

    /** Set an attribute for the current company. */
    public static void setCompanyAttribute(AustinContext x, String sName, String sValue) 
	throws AustinException {
        // Uses the company of the context, not a caller-supplied id.
        GenSecCotCompanyAttrib dso = new GenSecCotCompanyAttrib(
								x.getCompanyId(),
								sName,
								sValue);
	// Deletes before inserting so the new value replaces any existing row for this company and
	// name.
	GenSecCotCompanyAttribTable.delByCompanyAttribName(x,x.getCompanyId(),sName);
	GenSecCotCompanyAttribTable.insert(x,dso);
    }

    /** 
     * Get an attribute for the current company. 
     * @return The attribute.
     *         (or <code>null</code> if it cannot be found)
     */
    public static String getCompanyAttribute(AustinContext x,
					     String sName) 
	throws AustinException {
	String ret;
	GenSecCotCompanyAttrib dsoA = 
	    GenSecCotCompanyAttribTable.getByCompanyAttribName
	    (
	     x,
	     x.getCompanyId(), 
	     sName
	    );
    	// null means no row exists for this company and name.
    	if (dsoA == null) {
	    ret = null;
	} else {
	    ret = dsoA.getAttribValue();
	}
	return(ret);
    }
     
}
