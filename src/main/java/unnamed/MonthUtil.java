package unnamed;

import java.text.DateFormatSymbols;

/** Month helpers; months are numbered 1 (January) to 12 (December). */
public final class MonthUtil {

    private static final int[] LAST_DAY_OF_MONTH = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private MonthUtil() {
    }

    /** Whether the year is a leap year in the Gregorian calendar. */
    public static boolean isLeapYear(int year) {
        if (year % 4 != 0) {
            return false;
        } else if (year % 400 == 0) {
            return true;
        } else {
            return year % 100 != 0;
        }
    }

    /** The number of the month's last day in that year. */
    public static int lastDayOfMonth(int month, int year) {
        int result = LAST_DAY_OF_MONTH[month];
        if (month == 2 && isLeapYear(year)) {
            result++;
        }
        return result;
    }

    /** The month's full name in the default locale. */
    public static String monthName(int month) {
        return DateFormatSymbols.getInstance().getMonths()[month - 1];
    }
}
