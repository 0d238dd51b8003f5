package unnamed;

import java.text.DateFormat;

/**
 * Date formats of the about text.
 */
public final class DateFormats {
    public static final DateFormats INSTANCE = new DateFormats();

    private DateFormats() {
    }

    /**
     * A new format for the build date (date only, default locale); DateFormat is not thread-safe,
     * so each call gets its own.
     */
    public DateFormat buildDateFormat() {
        return DateFormat.getDateInstance();
    }
}
