package unnamed;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A calendar year. start and end hold its first and last millisecond, fixed whenever a calendar is
 * set.
 */
public class YearPeriod extends TimeBase implements Serializable {
    private final int year;
    private long start;
    private long end;

    public YearPeriod(int year) {
        this.year = year;
        setCalendar(Calendar.getInstance());
    }

    public int getYear() {
        return this.year;
    }

    @Override
    public void setCalendar(Calendar calendar) {
        calendar.clear();
        calendar.set(this.year, Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.start = calendar.getTime().getTime();
        calendar.set(this.year, Calendar.DECEMBER, 31, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        this.end = calendar.getTime().getTime();
    }

    @Override
    public long getStartMillis() {
        return this.start;
    }

    @Override
    public long getEndMillis() {
        return this.end;
    }

    /** The following year; null after 9999. */
    @Override
    public TimeBase getNext() {
        return this.year < 9999 ? new YearPeriod(this.year + 1) : null;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj instanceof YearPeriod) {
            return this.year - ((YearPeriod) obj).year;
        }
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
