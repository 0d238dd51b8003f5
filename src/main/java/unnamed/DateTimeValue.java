/*
 * Point in time to millisecond precision, stored as separate millisecond, second, minute and hour
 * fields plus a DayPeriod for the date, with the derived epoch millis cached in millis.
 * Constructors fill the fields either from a Date in a given zone and locale or from a TimeOfDay,
 * then setCalendar recomputes millis through a Calendar. Start and end millis are the same, so the
 * value has no width. getNext steps forward one millisecond and rolls over to the next TimeOfDay
 * after 999.
 */
package unnamed;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeValue extends TimeBase implements Serializable
{
   /*** The date (millis from 1970-01-01T00:00:00Z). */
   private long millis;
   private int millisPart;
   /**
    * Supplies day, month and year; computeMillis subtracts 1 from the month, so it expects months
    * 1 to 12 against Calendar's zero-based months.
    */
   private DayPeriod zone;
   private byte hour;
   private byte minute;
   private byte second;
   
   public TimeOfDay toDateSpec()
   {
      return new TimeOfDay(second, minute,hour,
      zone.getDay(), zone.getMonth(), zone.getYear());
   }
   
   /**
    * Derives millis with the default Calendar, and so in the default time zone, unlike the Date
    * constructor, which uses the zone it is given.
    */
   public DateTimeValue(int millis, TimeOfDay timeOfDay)
   {
      this.millisPart = millis;
      this.second = (byte)timeOfDay.getSecond();
      this.minute = (byte)timeOfDay.getMinute().minute();
      this.hour = (byte)timeOfDay.getMinute().hour();
      this.zone = timeOfDay.getMinute().date();
      setCalendar(Calendar.getInstance());
   }
   
   public DateTimeValue()
   {
      this(new Date());
   }
   
   public DateTimeValue(Date d)
   {
      this(d, TimeZone.getDefault(), Locale.getDefault());
   }
   
   
   public DateTimeValue(Date date, TimeZone timeZone, Locale locale)
   {
      
      // The same zone-specific calendar that splits the date is passed on to setCalendar, so the
      // fields are turned back into millis in the zone they were read in.
      Calendar calendar = Calendar.getInstance(timeZone,locale);
      calendar.setTime(date);
      millisPart = calendar.get(Calendar.MILLISECOND);   
      second = (byte)calendar.get(Calendar.SECOND);
      minute = (byte)calendar.get(Calendar.MINUTE);
      hour = (byte)calendar.get(Calendar.HOUR_OF_DAY);
      zone = new DayPeriod(date, timeZone, locale);
      setCalendar(calendar);   
   }
   
   /** Compute the millis from the various date fields. */
   @Override
   public void setCalendar(Calendar calendar)
   {
      millis = computeMillis(calendar);
   }
   
   
   /**
    * Compute the date-time for <code>calendar</code> from the
    * date and time fields.
    * @param calendar Reference calendar.
    * @return Date-time.
    */
   public long computeMillis(Calendar calendar)
   {
      int year = zone.getYear();
      int month = zone.getMonth() - 1;
      int day = zone.getDay();
      // clear() drops every field left over from earlier use, so only the fields set below decide
      // the result; the calendar's time zone is kept.
      calendar.clear();
      calendar.set(year, month, day, hour, minute, second);
      calendar.set(Calendar.MILLISECOND, millisPart);
      return calendar.getTime().getTime();
   }
   
   
   @Override
   public int compareTo(Object _other)
   {
      // Orders by start millis for any TimeBase, e.g. 1000 against 2000 gives -1; an object that
      // is not a TimeBase sorts below this one and gives 1.
      int result;
      if(_other instanceof DateTimeValue)
      {
         DateTimeValue other = (DateTimeValue)_other;
         long diff  =  getStartMillis() -  other.getStartMillis() ;
         result = (diff > 0) ? 1 : ((diff < 0) ? -1 : 0);
      }
      else if(_other instanceof TimeBase)
      {
         TimeBase other = (TimeBase)_other;
         long a =  getStartMillis();
         long b =  other.getStartMillis() ;
         result = a>b ? 1: a==b ? 0 : -1;
      }
      else
      {
         result = 1;
      }
      return result;
   }
   
   
   @Override
   public long getStartMillis()
   {
      return millis;
   }   
      
   
   @Override
   public boolean equals(Object other)
   {
      // Compares the stored fields rather than millis, so two values with identical fields are
      // equal even if their millis were derived in different zones.
      if (other == this)
         return true;
      
      if (!(other instanceof DateTimeValue))
         return false;
      
      DateTimeValue that = (DateTimeValue) other;
      
      if (this.millisPart != that.millisPart)
         return false;
      
      if (this.second != that.second)
         return false;
      
      if (this.minute != that.minute)
         return false;
      
      if (this.hour != that.hour)
         return false;      
          
      if ( !this.zone.equals(that.zone))
         return false;
      
      return true;
      
   }
   
   @Override
   public int hashCode()
   {
      int result = 17;
      result = 37 * result + this.millisPart;
      result = 37 * result + this.toDateSpec().hashCode();
      return result;
   }   
      

   @Override
   public long getEndMillis()
   {
      return millis;
   }      
  
   
   @Override
   public TimeBase getNext()
   {
      // E.g. millisPart 998 gives 999 in the same second; at 999 the next TimeOfDay is taken with
      // millisPart 0, and null is returned when there is no next one.
      if(millisPart!=999)
      {
         return new DateTimeValue(millisPart + 1, toDateSpec());
      }
      
      else
      {
         
         TimeBase timeBase = toDateSpec().getNext();
         
         if(timeBase!=null)
         {
            TimeOfDay timeOfDay = ( TimeOfDay) timeBase;
            return new DateTimeValue(0, timeOfDay);
         }
         
         return null;
         
      }
   }
   
}
