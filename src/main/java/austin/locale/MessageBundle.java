package austin.locale;

/**
 * Localized messages. Map is the type of a set of localized texts, such as the label of a button
 * (see InputBean).
 */
public class MessageBundle {
    private static final String cvsHeader = "$Header: //depot/dev/release/4_2_0_x_patches/main/src/java/austin/locale/MessageBundle.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static class Map {
    }
}
