/*
 * Adapts the document bean for uploaded lookup tables. Each table lives in the lookup-upload
 * directory and keeps its type, spec id, input type and lookup id as document attributes. Its name
 * and version are plain fields, so toDB does not store them.
 */
package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.DocAttrsEnum;

/**
 * LookupTableBean
 */
public class LookupTableBean extends DocBean 
{
  private static final String cvsHeader = 
   "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/LookupTableBean.java#1 $";   
  private static final String cvsTagName = 
   "$Name:  $";   
  
  /**
  * Конструктор
  */
  public LookupTableBean(AustinContext actx) {
    super();
    setDir(DirectoriesEnum.LKP_UPLOADED_DIR_ENUM.str);
  }

  public String getLkpName() {
    // Reads _name, not the DocBean name used by getPath, so setting one leaves the other
    // unchanged.
    return(_name);
  }

  public void setLkpName(String name) {
    _name = name;
  }

  public int getLkpVersion() {
    return(_lkpVersion);
  }

  public void setLkpVersion(int lkpVersion) {
    _lkpVersion = lkpVersion;
  }

  public String getType() {
    return "Lookup Table";
  }
  
  public String getLkpType() {
    // An unset type or spec reads back as "-1" and an unset input type as "None", so callers test
    // for these defaults rather than for null.
    return(getAttribute(DocAttrsEnum.ATTR_TYPE_ENUM.db, "-1"));
  }

  public void setLkpType(String type) {
    setAttribute(DocAttrsEnum.ATTR_TYPE_ENUM.db, type);
  }
  
  public String getLkpSpec() {
    return(getAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "-1"));
  }

  public void setLkpSpec(int spec) {
    // Ints are stored as decimal text, so setLkpSpec(42) makes getLkpSpec() return "42"; setId and
    // getId work the same way.
    setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, ((new StringBuffer()).append("").append(spec).toString()));
  }

  public String getLkpInputType() {
    return(getAttribute(DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db, "None"));
  }

  public void setLkpInputType(String inputType) {
    setAttribute(DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db, inputType);
  }

  public String getId() {
    return(getAttribute(DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, "-1"));
  }

  public void setId(int id) {
    setAttribute(DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, ((new StringBuffer()).append("").append(id).toString()));
  }
  
  /*-- private members --*/
  private String _name;
  private int _lkpVersion = 999999999;
}
