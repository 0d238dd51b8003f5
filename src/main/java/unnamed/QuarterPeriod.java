/*
 * A calendar quarter as a time period: the constructor checks the quarter and sets start and end
 * in milliseconds, getNext steps through quarters across years, and compareTo, equals and hashCode
 * go by year and quarter.
 */
package unnamed;

import java.util.Calendar;

/**
 * A quarter (1 to 4) of a year: quarter 1 is January to March.
 */
public class QuarterPeriod extends CalendarPeriod {
    private final int quarter;
    private final int year;

    public QuarterPeriod(int quarter, int year) {
        if (quarter < 1 || quarter > 4) {
            throw new IllegalArgumentException("Quarter outside valid range.");
        }
        this.quarter = quarter;
        this.year = year;
        setCalendar(Calendar.getInstance());
    }

    @Override
    public void setCalendar(Calendar calendar) {
        // Months count from 1 here: quarter 3 gives firstMonth 7 and lastMonth 9, and end is the
        // last millisecond of that month's last day.
        int firstMonth = (this.quarter - 1) * 3 + 1;
        int lastMonth = firstMonth + 2;
        this.start = millisOf(calendar, this.year, firstMonth, 1, 0, 0, 0, 0);
        this.end = millisOf(calendar, this.year, lastMonth, MonthUtil.lastDayOfMonth(lastMonth, this.year), 23, 59, 59, 999);
    }

    /** The following quarter; after quarter 4 comes quarter 1 of the next year, null after 9999. */
    @Override
    public TimeBase getNext() {
        if (this.quarter < 4) {
            return new QuarterPeriod(this.quarter + 1, this.year);
        }
        return this.year < 9999 ? new QuarterPeriod(1, this.year + 1) : null;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj instanceof QuarterPeriod) {
            QuarterPeriod other = (QuarterPeriod) obj;
            // Orders by year, then by quarter: quarter 4 of year y against quarter 1 of year y + 1
            // gives -1. Other TimeBase values compare as equal, and anything else as smaller.
            int result = this.year - other.year;
            return result != 0 ? result : this.quarter - other.quarter;
        }
        return obj instanceof TimeBase ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuarterPeriod)) {
            return false;
        }
        QuarterPeriod that = (QuarterPeriod) obj;
        return this.quarter == that.quarter && this.year == that.year;
    }

    @Override
    public int hashCode() {
        return 37 * (629 + this.quarter) + this.year;
    }
}
