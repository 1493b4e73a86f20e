package austin.web.webobjects;

/**
 * A validator of a whole form: renders its JavaScript check into the buffer.
 */
public interface IFormValidator {

  public void render( StringBuffer buffer );

}
