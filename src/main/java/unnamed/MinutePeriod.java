/*
 * Represents one minute as a day, an hour and a minute. setCalendar turns these into start and end
 * instants, and getNext, compareTo, equals and hashCode work on the stored fields. getHour builds
 * a new HourPeriod each time, and both getNext and compareTo rely on it.
 */
package unnamed;

import java.util.Calendar;

/**
 * A minute (0 to 59) of an hour of a day.
 */
public class MinutePeriod extends CalendarPeriod {
    private final DayPeriod day;
    private final byte hour;
    private final byte minute;

    public MinutePeriod(int minute, HourPeriod hour) {
        if (hour == null) {
            throw new IllegalArgumentException("Null 'hour' argument.");
        }
        this.minute = (byte) minute;
        this.hour = (byte) hour.getHour();
        this.day = hour.getDay();
        // Start and end are fixed here from the default calendar's time zone; calling setCalendar
        // again recomputes them.
        setCalendar(Calendar.getInstance());
    }

    public MinutePeriod(int minute, int hour, int day, int month, int year) {
        this(minute, new HourPeriod(hour, new DayPeriod(day, month, year)));
    }

    public DayPeriod getDay() {
        return this.day;
    }

    /** Same as getDay. */
    public DayPeriod date() {
        return this.day;
    }

    public int getHourValue() {
        return this.hour;
    }

    /** Same as getHourValue. */
    public int hour() {
        return this.hour;
    }

    public int getMinuteValue() {
        return this.minute;
    }

    /** Same as getMinuteValue. */
    public int minute() {
        return this.minute;
    }

    public HourPeriod getHour() {
        return new HourPeriod(this.hour, this.day);
    }

    @Override
    public void setCalendar(Calendar calendar) {
        // The minute spans from second 0, millisecond 0, to second 59, millisecond 999, so 10:05
        // ends at 10:05:59.999.
        this.start = millisOf(calendar, this.day.getYear(), this.day.getMonth(), this.day.getDayOfMonth(), this.hour, this.minute, 0, 0);
        this.end = millisOf(calendar, this.day.getYear(), this.day.getMonth(), this.day.getDayOfMonth(), this.hour, this.minute, 59, 999);
    }

    /** The following minute; after 59 comes minute 0 of the next hour, or null if there is none. */
    @Override
    public TimeBase getNext() {
        if (this.minute != 59) {
            // The HourPeriod from getHour keeps the same day, so the day does not change here.
            return new MinutePeriod(this.minute + 1, getHour());
        }
        // Minute 0 of the following hour, or null when the hour has no successor.
        HourPeriod next = (HourPeriod) getHour().getNext();
        return next != null ? new MinutePeriod(0, next) : null;
    }

    /** Orders by hour, then minute; any other TimeBase compares equal, anything else ranks below. */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof MinutePeriod) {
            MinutePeriod other = (MinutePeriod) obj;
            int result = getHour().compareTo(other.getHour());
            // Minutes are 0 to 59, so their difference cannot overflow: 10:05 against 10:07 gives
            // -2.
            return result != 0 ? result : this.minute - other.minute;
        }
        return obj instanceof TimeBase ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MinutePeriod)) {
            return false;
        }
        MinutePeriod that = (MinutePeriod) obj;
        // Compares the same three fields as hashCode, keeping the two consistent.
        return this.minute == that.minute && this.hour == that.hour && this.day.equals(that.day);
    }

    @Override
    public int hashCode() {
        // For minute 5, hour 10: 37 × (629 + 5) = 23458, plus 10 = 23468, times 37 = 868316, plus
        // the day's hash.
        return 37 * (37 * (629 + this.minute) + this.hour) + this.day.hashCode();
    }
}
