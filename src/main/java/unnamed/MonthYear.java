/*
 * Represents one month of a year as a time period, with month held as 1 to 12. setCalendar caches
 * the month's first and last millisecond as read in the given calendar. The int constructor
 * validates the month, while the Date constructors take month and year from the date in the given
 * zone and locale. getNext steps forward one month, rolls December into January of the next year,
 * and returns null after December 9999.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MonthYear extends TimeBase
  implements Serializable {
  private int month;
  private int year;
  private long start;
  private long end;

  public MonthYear()
  {
    this(new Date());
  }

  public MonthYear(Date date) {
    this(date, TimeZone.getDefault());
  }

  public MonthYear(Date date, TimeZone zone) {
    this(date, zone, Locale.getDefault());
  }

  public MonthYear(Date date, TimeZone zone, Locale locale)
  {
    Calendar calendar = Calendar.getInstance(zone, locale);
    calendar.setTime(date);
    // Calendar field 2 is MONTH, which counts from zero, hence the + 1; field 1 is YEAR.
    this.month = (calendar.get(2) + 1);
    this.year = calendar.get(1);

    setCalendar(calendar);
  }

  public MonthYear(int month, int year) {
    if ((month < 1) || (month > 12)) {
      throw new IllegalArgumentException("Month outside valid range.");
    }
    this.month = month;
    this.year = year;
    Calendar calendar = Calendar.getInstance();
    // Here the bounds use the default zone and locale, not ones passed by the caller.
    setCalendar(calendar);
  }

  public int getYear()
  {
    return this.year;
  }

  public int getMonth() {
    return this.month;
  }

  @Override
  public void setCalendar(Calendar calendar)
  {
    // computeStart runs first; both methods overwrite the shared calendar's fields, so it ends up
    // holding the end instant.
    this.start = computeStart(calendar);
    this.end = computeEnd(calendar);
  }

  public long computeStart(Calendar calendar)
  {
    calendar.set(this.year, this.month - 1, 1, 0, 0, 0);

    // Field 14 is MILLISECOND, which the six-argument set leaves alone, so it is zeroed
    // separately.
    calendar.set(14, 0);

    return calendar.getTime().getTime();
  }

  public long computeEnd(Calendar calendar)
  {
    int day = MonthUtil.lastDayOfMonth(this.month, this.year);

    calendar.set(this.year, this.month - 1, day, 23, 59, 59);

    // Setting 999 makes the end the last millisecond at 23:59:59 of the month's final day.
    calendar.set(14, 999);

    return calendar.getTime().getTime();
  }

  @Override
  public int compareTo(Object o1) {
    int result = 0;
    if ((o1 instanceof MonthYear)) {
      MonthYear other = (MonthYear)o1;
      // Compares years first, then months: March 2020 against January 2020 gives 0, then 3 - 1 =
      // 2.
      result = this.year - other.getYear();
      if (result == 0)
        result = this.month - other.getMonth();
    }
    else if ((o1 instanceof TimeBase)) {
      result = 0;
    }
    else {
      result = 1;
    }
    return result;
  }

  @Override
  public long getStartMillis() {
    return this.start;
  }

  @Override
  public long getEndMillis() {
    return this.end;
  }

  @Override
  public TimeBase getNext() {
    return this.month == 12 ? this.year < 9999 ? new MonthYear(1, this.year + 1) : null : new MonthYear(this.month + 1, this.year);
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MonthYear)) {
      return false;
    }

    MonthYear other = (MonthYear)obj;

    return (this.month == other.month) && (this.year == other.year);
  }

  @Override
  public int hashCode()
  {
    return (this.month + 629) * 37 + this.year;
  }

  @Override
  public String toString()
  {
    return MonthUtil.monthName(this.month) + " " + this.year;
  }
}
