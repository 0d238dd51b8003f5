package unnamed;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A period whose first and last millisecond are fixed whenever a calendar is set: setCalendar
 * stores them in start and end.
 */
public abstract class CalendarPeriod extends TimeBase implements Serializable {
    protected long start;
    protected long end;

    /**
     * The time the calendar gives for the fields (month 1 to 12). The calendar is cleared first,
     * so only its time zone and week rules count.
     */
    static long millisOf(Calendar calendar, int year, int month, int day, int hour, int minute, int second,
            int millisecond) {
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        return calendar.getTime().getTime();
    }

    @Override
    public long getStartMillis() {
        return this.start;
    }

    @Override
    public long getEndMillis() {
        return this.end;
    }
}
