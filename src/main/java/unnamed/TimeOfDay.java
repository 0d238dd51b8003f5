/*
 * Represents one second of one day. The hour, minute, second and day period identify it; millis
 * caches the first millisecond of that second as a Calendar computes it, and drives compareTo and
 * getStartMillis. Each constructor stores the fields first, then calls setCalendar to fill millis.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeOfDay extends TimeBase implements Serializable
{
    /**
     * First millisecond of the second; set by setCalendar and tied to that calendar's time zone.
     */
    private long millis;
    private DayPeriod zone;
    private byte hour;
    private byte minute;
    private byte second;
    
    public TimeOfDay() {
        this(new Date());
    }
    
    /**
     * Argument order is second, hour, minute, day, month, year.
     */
    public TimeOfDay(final int second, final int hour, final int minute, final int day, final int month, final int year) {
        this(second, new MinutePeriod(hour, minute, day, month, year));
    }
    
    public TimeOfDay(final int second, final MinutePeriod minute) {
        if (minute == null) {
            throw new IllegalArgumentException("Null 'minute' argument.");
        }
        this.zone = minute.getDay();
        this.hour = (byte)minute.getHourValue();
        this.minute = (byte)minute.getMinuteValue();
        this.second = (byte)second;
        // millis here uses the default time zone and locale.
        this.setCalendar(Calendar.getInstance());
    }
    
    public TimeOfDay(final Date millisecond) {
        this(millisecond, TimeZone.getDefault(), Locale.getDefault());
    }
    
    public TimeOfDay(final Date time, final TimeZone zone, final Locale locale) {
        final Calendar calendar = Calendar.getInstance(zone, locale);
        calendar.setTime(time);
        // Calendar fields 13, 12 and 11 are SECOND, MINUTE and HOUR_OF_DAY.
        this.second = (byte)calendar.get(13);
        this.minute = (byte)calendar.get(12);
        this.hour = (byte)calendar.get(11);
        this.zone = new DayPeriod(time, zone, locale);
        this.setCalendar(calendar);
    }
    
    public int getSecond() {
        return this.second;
    }
    
    @Override
    public void setCalendar(final Calendar calendar) {
        this.millis = this.computeMillis(calendar);
    }
    
    public long computeMillis(final Calendar calendar) {
        final int year = this.zone.getYear();
        // Calendar months start at zero, so month 3 from the day becomes 2.
        final int month = this.zone.getMonth() - 1;
        final int day = this.zone.getDayOfMonth();
        // clear() drops leftover fields so only the values set here decide the time.
        calendar.clear();
        calendar.set(year, month, day, this.hour, this.minute, this.second);
        // Field 14 is MILLISECOND, zeroed so the result is the start of the second.
        calendar.set(14, 0);
        return calendar.getTime().getTime();
    }
    
    public MinutePeriod getMinute() {
        return new MinutePeriod(this.minute, new HourPeriod(this.hour, this.zone));
    }
    
    @Override
    public int compareTo(final Object obj) {
        int result = 0;
        // Only another TimeOfDay is ordered by millis; any other TimeBase compares equal, and
        // anything else counts as smaller than this.
        if (obj instanceof TimeOfDay) {
            final TimeOfDay s = (TimeOfDay)obj;
            if (this.millis < s.millis) {
                result = -1;
            }
            else if (this.millis > s.millis) {
                result = 1;
            }
        }
        else if (obj instanceof TimeBase) {
            result = 0;
        }
        else {
            result = 1;
        }
        return result;
    }
    
    @Override
    public long getStartMillis() {
        return this.millis;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimeOfDay)) {
            return false;
        }
        final TimeOfDay that = (TimeOfDay)obj;
        // Uses the stored fields, not millis, so instances built with different calendars can
        // still be equal.
        return this.second == that.second && this.minute == that.minute && this.hour == that.hour && this.zone.equals(that.zone);
    }
    
    @Override
    public long getEndMillis() {
        // The second spans millis through millis + 999 inclusive.
        return this.millis + 999L;
    }
    
    @Override
    public TimeBase getNext() {
        TimeOfDay result = null;
        // Example: 10:15:30 gives 10:15:31; 10:15:59 moves to 10:16:00, or null if the minute has
        // no successor.
        if (this.second != 59) {
            result = new TimeOfDay(this.second + 1, this.getMinute());
        }
        else {
            final MinutePeriod next = (MinutePeriod)this.getMinute().getNext();
            if (next != null) {
                result = new TimeOfDay(0, next);
            }
        }
        return result;
    }
    
    @Override
    public int hashCode() {
        return 37 * (37 * (37 * (629 + this.second) + this.minute) + this.hour) + this.zone.hashCode();
    }
}
