package austin.web.webobjects.validators;

/**
 * A validator of an input: renders its JavaScript check into the buffer.
 */
public interface IInputValidator {

  public void render( StringBuffer buffer );

}
