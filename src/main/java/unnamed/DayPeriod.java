/*
 * A whole calendar day, from its first to its last millisecond. The day, month and year are fixed
 * at construction, either given directly or read from a Date in a time zone and locale.
 * setCalendar then turns them into the start and end milliseconds that CalendarPeriod holds.
 * getNext steps to the next day across month and year ends.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A calendar day: day of month, month (1 to 12) and year.
 */
public class DayPeriod extends CalendarPeriod {
    private final int day;
    private final int month;
    private final int year;

    public DayPeriod(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
        // The fields are assigned before setCalendar runs because it reads them; this constructor
        // uses a calendar in the default zone.
        setCalendar(Calendar.getInstance());
    }

    public DayPeriod(Date time, TimeZone zone, Locale locale) {
        Calendar calendar = Calendar.getInstance(zone, locale);
        calendar.setTime(time);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so January (0) becomes 1.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.year = calendar.get(Calendar.YEAR);
        setCalendar(calendar);
    }

    public int getYear() {
        return this.year;
    }

    public int getMonth() {
        return this.month;
    }

    public int getDayOfMonth() {
        return this.day;
    }

    /** Same as getDayOfMonth. */
    public int getDay() {
        return this.day;
    }

    @Override
    public void setCalendar(Calendar calendar) {
        // start is taken at 0:00:00.000 and end at 23:59:59.999 of the same date.
        this.start = millisOf(calendar, this.year, this.month, this.day, 0, 0, 0, 0);
        this.end = millisOf(calendar, this.year, this.month, this.day, 23, 59, 59, 999);
    }

    /** The following day; null after 31 December 9999. */
    @Override
    public TimeBase getNext() {
        // Example: 31 December 2020 is not below its month's last day and its month is not below
        // 12, so the result is 1 January 2021.
        if (this.day < MonthUtil.lastDayOfMonth(this.month, this.year)) {
            return new DayPeriod(this.day + 1, this.month, this.year);
        }
        if (this.month < 12) {
            return new DayPeriod(1, this.month + 1, this.year);
        }
        return this.year < 9999 ? new DayPeriod(1, 1, this.year + 1) : null;
    }

    /** Orders by year, month, then day; any other TimeBase compares equal, anything else ranks below. */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof DayPeriod) {
            DayPeriod other = (DayPeriod) obj;
            // The first non-zero difference of year, then month, then day gives the sign of the
            // result.
            int result = this.year - other.year;
            if (result == 0) {
                result = this.month - other.month;
            }
            if (result == 0) {
                result = this.day - other.day;
            }
            return result;
        }
        return obj instanceof TimeBase ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DayPeriod)) {
            return false;
        }
        DayPeriod that = (DayPeriod) obj;
        return this.day == that.day && this.month == that.month && this.year == that.year;
    }

    @Override
    public int hashCode() {
        // Example: day 1, month 1, year 2000 gives 37 * (37 * 630 + 1) + 2000 = 864507.
        return 37 * (37 * (629 + this.day) + this.month) + this.year;
    }
}
