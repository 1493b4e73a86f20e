package austin.austinBeans;

/**
 * A bean holding a name and an id.
 */
public class StringBean {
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
