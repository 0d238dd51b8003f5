package unnamed;

/**
 * Turns a predefined (non-localized) string into the text shown to the user.
 */
public interface Localizer {
    String translate(String value);
}
