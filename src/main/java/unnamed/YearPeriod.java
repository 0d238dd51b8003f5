/*
 * Spans one year, from month 1 day 1 at 00:00:00.000 to month 12 day 31 at 23:59:59.999, computed
 * in the default Calendar at construction and recomputed by setCalendar; periods compare and equal
 * by year number alone.
 */
package unnamed;

import java.util.Calendar;

/**
 * A calendar year.
 */
public class YearPeriod extends CalendarPeriod {
    private final int year;

    public YearPeriod(int year) {
        this.year = year;
        setCalendar(Calendar.getInstance());
    }

    @Override
    public void setCalendar(Calendar calendar) {
        this.start = millisOf(calendar, this.year, 1, 1, 0, 0, 0, 0);
        this.end = millisOf(calendar, this.year, 12, 31, 23, 59, 59, 999);
    }

    /** The following year; null after 9999. */
    @Override
    public TimeBase getNext() {
        return this.year < 9999 ? new YearPeriod(this.year + 1) : null;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj instanceof YearPeriod) {
            // Year difference: 2024 against 2020 gives 4, so later years sort after earlier ones.
            return this.year - ((YearPeriod) obj).year;
        }
        // Other TimeBase values rank equal; anything else, null included, ranks below this one.
        return obj instanceof TimeBase ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof YearPeriod && ((YearPeriod) obj).year == this.year);
    }

    @Override
    public int hashCode() {
        return 629 + this.year;
    }
}
