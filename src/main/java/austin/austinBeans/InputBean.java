/*
 * Describes one input screen for a page to render. It holds the parameter that receives the input,
 * the text placed before and after the field, the form name, the action URL, a doit value,
 * submit-time JavaScript, the button text and the back links. The constructor fills every field
 * and each one has a plain getter and setter, so the class has no logic of its own.
 */
package austin.austinBeans;

import austin.locale.MessageBundle;
import austin.selectBeans.BackLink;

/**
 * Bean used to provide information about an Input screen ( e.g. what fields to display, etc )
 */
public class InputBean {
  private static final String cvsHeader =
        "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/InputBean.java#1 $";
  private static final String cvsTagName = "$Name$";

  /*--- public methods ---*/
  public InputBean ( String paramName, MessageBundle.Map buttonText, String beforeString, String afterString, String formName, String url, String onSubmit, String doit, BackLink current_back_links ) {
    this.inputField = paramName;
    this.buttonText = buttonText;
    this.beforeString = beforeString;
    this.afterString = afterString;
    this.formName = formName;
    // The onSubmit argument is stored as the JavaScript body and read back through
    // getJavaScriptBody.
    this.js_body = onSubmit;
    this.current_back_links = current_back_links;
    // In the constructor, url comes after formName and before onSubmit, while doit comes after
    // onSubmit. Since all of these are Strings, passing them in the wrong order still compiles.
    this.url = url;
    this.doit = doit;
  }

  public String getInputField () { return inputField; }
  public void setInputField ( String inputField ) { this.inputField = inputField; }

  public String getBeforeString () { return beforeString; }
  public void setBeforeString ( String beforeString ) { this.beforeString = beforeString; }

  public String getAfterString () { return afterString; }
  public void setAfterString ( String afterString ) { this.afterString = afterString; }

  public String getFormName () { return formName; }
  public void setFormName ( String fn ) { this.formName = fn; }

  public String getJavaScriptBody () { return js_body; }
  public void setJavaScriptBody ( String js ) { this.js_body = js; }

  public BackLink getCurrentBackLinks () { return current_back_links; }
  public void setCurrentBackLinks ( BackLink bl ) { this.current_back_links = bl; }

  public MessageBundle.Map getButtonText () { return buttonText; }
  public void setButtonText ( MessageBundle.Map buttonText ) { this.buttonText = buttonText; }


  /**
   * The action URL is the url argument from the constructor.
   */
  public String getActionURL () { return url; }
  public void setActionURL(String url) { this.url = url; }
  public String getDoitValue () { return doit; }
  public void setDoitValue ( String doit ) { this.doit = doit; }

  /*--- private members ---*/
  private String
	 inputField,         // name of the field to receive the user input
	 beforeString,
	 afterString,
         formName,
	 js_body;
  private MessageBundle.Map buttonText;
  private BackLink current_back_links;
  private String url, doit;
}
