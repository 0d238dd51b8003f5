/*
 * Represents one hour of a given day as a time period. The constructor stores the day and hour,
 * then fixes the start and end milliseconds by calling setCalendar with the default calendar.
 * getNext steps forward within the day and rolls over into the next day after hour 23. Comparison,
 * equality and hashing all combine the day with the hour.
 */
package unnamed;

import java.util.Calendar;

/**
 * An hour (0 to 23) of a day.
 */
public class HourPeriod extends CalendarPeriod {
    private final DayPeriod day;
    private final byte hour;

    public HourPeriod(int hour, DayPeriod day) {
        if (day == null) {
            throw new IllegalArgumentException("Null 'day' argument.");
        }
        this.hour = (byte) hour;
        this.day = day;
        setCalendar(Calendar.getInstance());
    }

    public int getHour() {
        return this.hour;
    }

    public DayPeriod getDay() {
        return this.day;
    }

    @Override
    public void setCalendar(Calendar calendar) {
        // Both bounds come from the same day fields, with minute, second and milli set to 0 and to
        // 59, 59, 999, giving the first and last millisecond of the hour.
        this.start = millisOf(calendar, this.day.getYear(), this.day.getMonth(), this.day.getDayOfMonth(), this.hour, 0, 0, 0);
        this.end = millisOf(calendar, this.day.getYear(), this.day.getMonth(), this.day.getDayOfMonth(), this.hour, 59, 59, 999);
    }

    /** The following hour; after 23 comes hour 0 of the next day, or null if there is none. */
    @Override
    public TimeBase getNext() {
        if (this.hour != 23) {
            return new HourPeriod(this.hour + 1, this.day);
        }
        DayPeriod next = (DayPeriod) this.day.getNext();
        return next != null ? new HourPeriod(0, next) : null;
    }

    /** Orders by day, then hour; any other TimeBase compares equal, anything else ranks below. */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof HourPeriod) {
            HourPeriod other = (HourPeriod) obj;
            int result = this.day.compareTo(other.day);
            // On the same day the hour difference decides, e.g. hour 3 against hour 7 gives -4, so
            // earlier hours sort first.
            return result != 0 ? result : this.hour - other.hour;
        }
        return obj instanceof TimeBase ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HourPeriod)) {
            return false;
        }
        HourPeriod that = (HourPeriod) obj;
        return this.hour == that.hour && this.day.equals(that.day);
    }

    @Override
    public int hashCode() {
        // For example, hour 2 gives 37 * 631 = 23347 plus the day's hash code.
        return 37 * (629 + this.hour) + this.day.hashCode();
    }
}
