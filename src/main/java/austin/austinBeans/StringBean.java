package austin.austinBeans;

/**
 * A bean holding a name and an id.
 */
public class StringBean {
  private static final String cvsHeader =
   "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/austinBeans/StringBean.java#1 $";
  private static final String cvsTagName =
   "$Name$";

  public StringBean(String name, String id) {
    this.name = name;
    this.id = id;
  }

  public String getName() {
    return(name);
  }

  public String getId() {
    return(id);
  }

  String name;
  String id;
}
