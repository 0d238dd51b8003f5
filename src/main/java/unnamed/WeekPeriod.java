package unnamed;

import java.util.Calendar;

/**
 * A week of a year, numbered as the default calendar numbers weeks (first day of week and minimal
 * days of the first week from the default locale).
 */
public class WeekPeriod extends CalendarPeriod {
    private final int week;
    private final int year;

    public WeekPeriod(int week, int year) {
        if (week < 1 || week > 53) {
            throw new IllegalArgumentException("Week outside valid range.");
        }
        this.week = week;
        this.year = year;
        setCalendar(Calendar.getInstance());
    }

    @Override
    public void setCalendar(Calendar calendar) {
        calendar.clear();
        calendar.set(Calendar.YEAR, this.year);
        calendar.set(Calendar.WEEK_OF_YEAR, this.week);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        this.start = calendar.getTime().getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        this.end = calendar.getTime().getTime() - 1L;
    }

    /** The week that starts right after this one ends; null after the last week of 9999. */
    @Override
    public TimeBase getNext() {
        if (this.week < 52) {
            return new WeekPeriod(this.week + 1, this.year);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.end + 1L);
        int next = calendar.get(Calendar.WEEK_OF_YEAR);
        if (next != 1) {
            return new WeekPeriod(next, this.year);
        }
        return this.year < 9999 ? new WeekPeriod(1, this.year + 1) : null;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj instanceof WeekPeriod) {
            WeekPeriod other = (WeekPeriod) obj;
            int result = this.year - other.year;
            return result != 0 ? result : this.week - other.week;
        }
        return obj instanceof TimeBase ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeekPeriod)) {
            return false;
        }
        WeekPeriod that = (WeekPeriod) obj;
        return this.week == that.week && this.year == that.year;
    }

    @Override
    public int hashCode() {
        return 37 * (629 + this.week) + this.year;
    }
}
