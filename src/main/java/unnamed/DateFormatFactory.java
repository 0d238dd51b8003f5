package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Creates the date formats of a {@link PooledDateFormat}: its pattern, English symbols, and the
 * given leniency.
 */
final class DateFormatFactory implements ItemFactory {
    private final PooledDateFormat owner;
    private final boolean lenient;

    DateFormatFactory(PooledDateFormat owner, boolean lenient) {
        this.owner = owner;
        this.lenient = lenient;
    }

    @Override
    public Object create() {
        SimpleDateFormat format = new SimpleDateFormat(PooledDateFormat.getPattern(owner), Locale.ENGLISH);
        format.setLenient(lenient);
        return format;
    }
}
