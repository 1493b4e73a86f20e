/*
 * Extends StringBean by passing the name and id to its constructor and keeping an extra value
 * string with a plain getter and setter.
 */
package austin.austinBeans;

public class NameValuePairBean 
  extends StringBean 
{
  private static final String cvsHeader = 
   "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/NameValuePairBean.java#1 $";   
  private static final String cvsTagName = 
   "$Name:  $";   
  
  /**
  * Конструктор
  */
  public NameValuePairBean(String name, String id, String value) {
    super(name, id);
    this.value = value;
  }

  public String getValue() {
    return(value);
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Package-private, so other classes in this package can also read and write it directly.
   */
  String value;
}
