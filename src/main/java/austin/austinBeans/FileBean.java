package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.SpecAttributeEnum;
import austin.error.AustinException;
import austin.util.StringUtils;

import java.io.File;
import java.io.IOException;

import trigo_docstore.interfaces.IDoc;

import trigo_element.interfaces.INamed;
import trigo_element.interfaces.ISpec;

/**
 * Bean used to provide information about an uploaded file , its name, full path and specification
 */
public class FileBean implements INamed {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/FileBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /*--- public members ---*/

  public AustinContext ctx;              // transaction context

  public ISpec m_spec;

  /*--- private members ---*/
  private String filePath, fs_fullname;        // the file's path within the docstore and its local copy
  private IDoc doc;

  /*-- public methods --*/
  public String getType() {
    return("File");
  }

  public String getName() {
    // Returns null when the attribute lookup fails with AustinException.
    try {
      return(doc.getAttribute("fileName"));
    }
    catch( AustinException e ) {
      return(null);
    }
  }

  /**
   * File type and delimiter come from the spec, while ignore-header and semantics come from the
   * doc's attributes.
   */
  public String getFileType() throws AustinException {
    return(m_spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db));
  }

  public String getDelimiter() throws AustinException {
    return(m_spec.getAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db));
  }

  public String getIgnoreHeader() throws AustinException {
    return(doc.getAttribute(DocAttrsEnum.IGNORE_HEADER_ENUM.db));
  }

  public String getFileSemantics() throws AustinException {
    return(doc.getAttribute(DocAttrsEnum.FILE_SEMANTICS_ENUM.db));
  }

  public String getFullName() throws AustinException {
    return(filePath);
  }

  public String getFSFullName() throws AustinException {
    return(fs_fullname);
  }

  /*-- constructor --*/
  public FileBean(AustinContext ctx) {
    this.ctx=ctx;
  }

  /**
   * Order matters: the doc is fetched before it is downloaded, and the spec is read from the doc's
   * attributes last. Getters that read doc need this to have run first.
   */
  public void setFilePath(String s) throws AustinException {
    filePath = s;
    // Local copy goes into a new file of its own in /tmp, whose name ends with the name of s.
    try {
      fs_fullname = File.createTempFile("austin", "_"+StringUtils.getNameFromPath(s), new File("/tmp")).getPath();
    }
    catch( IOException e ) {
      throw new AustinException(e);
    }
    doc = ctx.getDocStoreMgr().get(s);
    ctx.getDocStoreMgr().download(doc, fs_fullname);
    // The spec id attribute must parse as an int. If it does not, path, local copy and doc are
    // already updated while m_spec keeps its old value.
    m_spec = ctx.getCatalogMgr().getSpecById(Integer.parseInt(doc.getAttribute(DocAttrsEnum.SPEC_ID_ENUM.db)));
  }

  public ISpec getSpec() throws AustinException {
    return m_spec;
  }

  public void setSpec(ISpec s) throws AustinException {
    m_spec = s;
  }

}
