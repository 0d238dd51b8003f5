/*
 * Formats and parses dates with DateFormat objects borrowed from an ObjectPool, since a single
 * DateFormat must not be used by several threads at once. Each call takes one format, sets the
 * time zone, uses it, and releases it in a finally block. The pool is created with the given
 * idle-size limits and a DateFormatFactory that receives this object and the lenient flag.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

public class PooledDateFormat {
    private final ObjectPool formatPool;
    private final String pattern;
    private final TimeZone timeZone;
    
    public PooledDateFormat(String pattern, TimeZone timeZone, int minIdleSize, int maxIdleSize, boolean lenient) {
        this.pattern = pattern;
        this.timeZone = timeZone;
        this.formatPool = new ObjectPool(minIdleSize, maxIdleSize, 
            new DateFormatFactory(this, lenient));
    }

    static String getPattern(PooledDateFormat df) {
        return df.pattern;
    }
    
    /*
     * Takes a format from the pool and applies the configured time zone,
     * or the default one when none is configured.
     */
    private DateFormat getFormat() {
        final DateFormat format = (DateFormat)formatPool.acquire();

        final TimeZone timeZone;
        if (this.timeZone != null) {
            timeZone = this.timeZone;
        } else {
            timeZone = TimeZone.getDefault();
        }
        // A pooled format may still carry the zone from its last use or an older default, so the
        // zone is checked on every borrow; the equals test skips redundant setTimeZone calls.
        if (!timeZone.equals(format.getTimeZone())) {
            format.setTimeZone(timeZone);
        }

        return format;
    }

    public String format(Date date) {
        String text;

        final DateFormat format = getFormat();

        try {
            text = format.format(date);
        } finally {
            formatPool.release(format);
        }

        return text;
    }

    public Date parse(String text) throws ParseException {
        Date date;

        final DateFormat format = getFormat();

        try {
            date = format.parse(text);
        } finally {
            // A ParseException still lets the format go back to the pool before it propagates.
            formatPool.release(format);
        }

        return date;
    }

    public String toString() {
        return pattern;
    }

}
