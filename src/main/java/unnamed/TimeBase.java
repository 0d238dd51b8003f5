package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Base class for an instant in time. Provides methods common to all instants,
 * including finding the next lower order field class.
 */
public abstract class TimeBase implements TimeInstant, Comparable {

    /**
     * The default zone is read once, at class load; later changes to the default zone are not
     * seen.
     */
    public final static TimeZone DEFAULT_ZONE = TimeZone.getDefault();
    /**
     * Shared calendar in the default time zone.
     */
    public final static Calendar CALENDAR = Calendar.getInstance(DEFAULT_ZONE);

    /**
     * Returns the next lower time field {@code Class}. If {@code modelClass} is the lowest
     * known, this method returns {@code DateTimeValue.class}.
     * @param modelClass the class for which to find the next lower order class
     * @return the next lower order class
     */
    public static Class nextClass(Class modelClass) {
        // The order runs year, quarter, month, week, day, hour, time of day, then DateTimeValue.
        // Unknown classes also map to DateTimeValue, and a null argument throws.
        if (modelClass.equals(YearPeriod.class)) {
        	return QuarterPeriod.class;
        } else if (modelClass.equals(QuarterPeriod.class)) {
        	return MonthYear.class;
        }else if (modelClass.equals(MonthYear.class)) {
        	return WeekPeriod.class;
        }else if (modelClass.equals(WeekPeriod.class)) {
        	return DayPeriod.class;
        }else if (modelClass.equals(DayPeriod.class)) {
        	return HourPeriod.class;
        }else if (modelClass.equals(HourPeriod.class)) {
        	return TimeOfDay.class;
        } else if (modelClass.equals(TimeOfDay.class)) {
        	return DateTimeValue.class;
        }else {
        	return DateTimeValue.class;
        }
    }
    
    /**
     * Updates supplied calendar to contain intstant.
     * @param calendar to update
     */
    public abstract void setCalendar(Calendar calendar);
    /**
     * Start time of the intstant, in milliseconds from 1970.
     * @return start time in millis
     */
    public abstract long getStartMillis();
    /**
     * End time of the intstant, in milliseconds from 1970.
     * @return end time in millis
     */
    public abstract long getEndMillis();
    /**
     * Returns the next lower order time field.
     * @return the next lower order time
     */
    public abstract TimeBase getNext();
    /**
     * Convert to a date.
     */
    public java.util.Date toDate() {
    	// The date marks the start of the instant.
    	return new Date(getStartMillis());
    }
    /**
     * Computes the midpoint of the instant.
     */
    public long getMidpoint() {
    	long startMillis = getStartMillis();
    	// Adding half the span to the start avoids the overflow of start + end. Division
    	// truncates, e.g. start 0 and end 999 give 499.
    	return startMillis + (getEndMillis() - startMillis) / 2;
    }
    /**
     * Returns the date as a string.
     */
    @Override
    public String toString() {
    	return String.valueOf(toDate());
    }
};
