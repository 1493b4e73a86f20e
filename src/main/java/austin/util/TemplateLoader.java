/*
 * Reads an XML template store and turns each template element into a MessageFormat keyed by its
 * name attribute. Template text uses [[n]] for parameters and literal braces, which are quoted
 * before conversion.
 */
package austin.util;

import java.text.MessageFormat;
import java.util.HashMap;

import org.w3c.dom.Document;

public class TemplateLoader
{
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/util/TemplateLoader.java#1 $";
  private static final String cvsTagName = "$Name$";
  
  public static HashMap loadTemplates(String sTemplateStorePath) throws Exception
  {
    HashMap hmTemplates = new HashMap();
    AustinReader r = new AustinReader(sTemplateStorePath);
    Document document =  XMLUtils.read(r, false);
    AustinNode node = new AustinNode(document.getDocumentElement());
    AustinNode[] templateNodes = node.getNodes("template");
    for (int i =0; i < templateNodes.length; i++) {
      String sTemplateName = templateNodes[i].getValue("@name");
      String sTemplateValue = templateNodes[i].getValue();
      sTemplateValue = makeMessageFormatTemplate(sTemplateValue);
      MessageFormat mf = new MessageFormat (sTemplateValue);
      // A later template with the same name replaces the earlier one.
      hmTemplates.put (sTemplateName, mf);
    }
    return hmTemplates;
  }
  private static String makeMessageFormatTemplate(String sVal)
  {
    //When MessageFormat sees a {0} it thinks parameter
    //so we use [[0]] and change it right before it is used

    //literal curly braces are quoted, i.e. '{', so MessageFormat keeps them
    String sVal2 = StringUtils.replaceString( sVal, "{", "'{'");
    // The braces must be quoted before [[ and ]] become braces; otherwise the new placeholders
    // would be quoted too. Example: "{x} [[0]]" becomes "'{'x'}' {0}".
    String sVal3 = StringUtils.replaceString(sVal2, "}", "'}'");
    String sVal4 = StringUtils.replaceString(sVal3, "[[", "{");
    sVal = StringUtils.replaceString(sVal4, "]]", "}");
    // The CDATA markers are restored after the ]] replacement, so the inserted "]]>" is not turned
    // into "}>".
    sVal = StringUtils.replaceString(sVal, 
      "___START___CDATA___", "<![CDATA[");
    sVal = StringUtils.replaceString(sVal, 
      "___END___CDATA___", "]]>");

    return sVal;
  }
}
