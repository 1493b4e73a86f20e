package austin.locale;

/**
 * Localized messages. Map is the type of a set of localized texts, such as the label of a button
 * (see InputBean).
 */
public class MessageBundle {
    public static class Map {
    }
}
