/*
 * Models one document-store document as a directory, a name, text content and an attribute map.
 * Its store path is the directory followed by the name. fromDb loads content and attributes from
 * the document at that path, and toDB creates a document there and writes them back, adding a
 * charset attribute when it is absent. The other methods touch only the in-memory state, so edits
 * reach the store only through toDB.
 */
package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.error.AustinException;
import austin.security.ObjectActionInfo;
import austin.util.Const;
import austin.util.StringUtils;

import java.util.HashMap;

import trigo_docstore.interfaces.IDoc;

import trigo_element.interfaces.INamed;

/**
 * DocBean
 */
public class DocBean 
  implements INamed
{
  private static final String cvsHeader = 
   "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/DocBean.java#1 $";   
  private static final String cvsTagName = 
   "$Name$";   

  /** Private fields ===================================== */
  private String m_sDir = "/";  
  private String m_sName = "";
  private HashMap m_hmAttributes = new HashMap();
  private String m_sContent = "";
  private String m_sType = "document";

  /** Constructor ======================================== */
  protected DocBean() {
  }

  public DocBean(AustinContext ctx, String sDir, String docType)
  {
    m_sType = docType;
    m_sDir = sDir;
  }

  /** Public methods ===================================== */

  public void setType(String docType) {
    m_sType = docType;
  }

  // INamed
  public String getType() {
    return(m_sType);
  }

  public String getName() {
    return(m_sName);
  }

  public void setName(String sName) {
    m_sName = sName;
  }

  public void fromDb( AustinContext ctx ) throws AustinException {
    // When the store has no document at the path, content and attributes are cleared, so no values
    // from an earlier load remain.
    IDoc doc = ctx.getDocStoreMgr().get(getPath(), false);
    if( null != doc ) {
      m_sContent = doc.getContent();
      m_hmAttributes = doc.getAttributes();
    } else {
      m_sContent = "";
      m_hmAttributes = new HashMap();
    }
  }
  
  public void toDB( AustinContext ctx ) throws AustinException {
    IDoc doc = ctx.getDocStoreMgr().create(getPath(), false);
    if( null != doc ) {
      // The default charset is added only when the key is missing, so a charset set earlier
      // through setAttribute is kept.
      if( null == m_hmAttributes.get(DocAttrsEnum.CHARSET_ENUM.db) ) {
        m_hmAttributes.put(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
      }
      doc.setAttributes(m_hmAttributes);
      doc.setContent(m_sContent);
    }
  }

  public void setDir(String sDir) {
    m_sDir = sDir;
  }

  public String getDir() {
    return(m_sDir);
  }

  /**
   * Joins the two parts with no separator, so the directory must end in "/". For example,
   * "/scripts/" and "a.txt" give "/scripts/a.txt".
   */
  public String getPath() {
    return(new StringBuffer().append(getDir()).append(getName()).toString());
  }
  
  public String getHTMLSafeContent() {
   // Only "<" is escaped: "a<b>" becomes "a&lt;b>".
   return(StringUtils.replaceString(m_sContent, "<", "&lt;"));
  }
  
  public String getContent() {
   return(m_sContent);
  }

  public void setContent( String sContent ) throws AustinException {
    m_sContent = sContent;
  }


  public HashMap getAttributes() {
    return(m_hmAttributes);
  }

  public String getAttribute(final String key, final String defVal) {
    return(StringUtils.checkString((String)m_hmAttributes.get(key), defVal));
  }
  
  public boolean isEditable(final AustinContext ctx) {
    final String slGeneratedFalg = StringUtils.checkString((String)m_hmAttributes.get(
      DocAttrsEnum.GENERATED_ENUM.db), null);    
      
    // Only the exact lowercase "yes" counts; a missing attribute or "Yes" leaves the flag off.
    final boolean fGeneratedFlagOn = "yes".equals(slGeneratedFalg);
    final boolean fUserCanModify = ctx.getSecurityContext().hasAccess( ObjectActionInfo.Script__create_modify_scripts );
    
    // Both conditions are needed: a generated document is not editable even by a user with modify
    // rights.
    return( !fGeneratedFlagOn && fUserCanModify );
  }
  
  public void setAttribute(final String key, final String val) {
    m_hmAttributes.put(key, val);
  }

  public void setAttributes(HashMap hmAttributes) {
    // Stores the given map itself, so later setAttribute calls change the caller's map too.
    m_hmAttributes = hmAttributes;
  }


  public String toString() {
    final StringBuffer sbStr = new StringBuffer();
    
    sbStr.append("DocBean [\n");
    sbStr.append("m_sDir: ").append(m_sDir).append("\n");
    sbStr.append("m_sName: ").append(m_sName).append("\n");
    sbStr.append("m_sContent: ").append(m_sContent).append("\n");
    sbStr.append("m_hmAttributes: ").append(m_hmAttributes).append("\n");
    sbStr.append("]");
    
    return(sbStr.toString());
  }
}
