/*
 * Adapts the document bean for input-parameter value sets. setForScript points the directory at a
 * folder named after the script's input spec, under the input-params directory, and copies the
 * spec id into an attribute. getInputParamsDocPaths then lists the store subtree under that
 * directory.
 */
package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.DocAttrsEnum;
import austin.error.AustinException;
import austin.util.Checks;

public class InputParamsDocBean
  extends DocBean
{
  private static final String cvsHeader = 
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/InputParamsDocBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public InputParamsDocBean()
  {
    setType("Input Parameters Value Set");
  }

  public String getInputSpecId()
  { 
    // When the attribute is unset, this falls back to Checks.SPEC_ID_DEFAULT_VALUE turned into
    // text.
    return(getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, ((new StringBuffer()).append("").append(Checks.SPEC_ID_DEFAULT_VALUE).toString())));
  }
  
  public void setInputSpecId( final String sInputSpecId ) {
    setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, sInputSpecId);
  }

  public void setForScript( AustinContext ctx, ScriptBean bean )
  {
    final String dir = DirectoriesEnum.INPUT_PARAMS_DIR_ENUM.str;
    final String inputSpecName = bean.getInputSpecName();
    // The trailing "/" is needed because getPath appends the name directly to the directory.
    setDir(((new StringBuffer()).append(dir).append(inputSpecName).append("/")).toString());
    setInputSpecId(bean.getInputSpecId());
  }
  
  public String[] getInputParamsDocPaths( final AustinContext ctx ) throws AustinException {
    // Call setForScript first; until then the directory is DocBean's default "/".
    return(ctx.getDocStoreMgr().getSubTree(getDir()));
  }
}
