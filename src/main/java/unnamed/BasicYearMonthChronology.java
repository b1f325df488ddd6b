/*
 * Supplies twelve-month, 365/366-day month arithmetic for a chronology: month lengths, month start
 * offsets and month lookup from an instant, each with a common and a leap variant chosen by
 * isLeapYear. The static initialiser computes the start offsets once, and the fixed thresholds in
 * getMonthOfYear match those tables. setDayOfYear moves an instant to another year and keeps its
 * month and day.
 */
package unnamed;

public abstract class BasicYearMonthChronology extends CalendarChronology {
    private static final long serialVersionUID = 538276888268L;
    public static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] DAYS_IN_LEAP_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Offsets in milliseconds from the start of a common or leap year to the first of each month;
     * index 0 stays 0 and the static initialiser fills the rest.
     */
    public static final long[] MONTH_START_MILLIS = new long[12];
    public static final long[] LEAP_MONTH_START_MILLIS = new long[12];

    public BasicYearMonthChronology(CalendarBase iBase, int minDaysInFirstWeek) {
        super(iBase, minDaysInFirstWeek);
    }

    @Override
    public final int getDaysInMonthMax(int year, int month) {
        // Month is 1-based, so a value outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return isLeapYear(year)
                ? DAYS_IN_LEAP_MONTH[month - 1]
                : DAYS_IN_MONTH[month - 1];
    }

    @Override
    public final int getMonthOfYear(int year, long millis) {
        // Month boundaries are measured in units of 1024 ms from the start of the year.
        int ms = (int) (millis - getYearMillis(year) >> 10);
        // Each threshold is a month end in 1024 ms units, e.g. 2615625 × 1024 = 2,678,400,000 ms =
        // 31 days, the end of January; the leap branch moves every boundary from March on by 84375
        // units, exactly one day, and either tree needs at most four comparisons.
        if (!isLeapYear(year)) {
            if (ms < 15271875) {
                if (ms < 7593750) {
                    if (ms < 2615625) {
                        return 1;
                    } else if (ms < 4978125) {
                        return 2;
                    } else {
                        return 3;
                    }
                } else if (ms < 10125000) {
                    return 4;
                } else if (ms < 12740625) {
                    return 5;
                } else {
                    return 6;
                }
            } else if (ms < 23034375) {
                if (ms < 17887500) {
                    return 7;
                } else if (ms < 20503125) {
                    return 8;
                } else {
                    return 9;
                }
            } else if (ms < 25650000) {
                return 10;
            } else if (ms < 28181250) {
                return 11;
            } else {
                return 12;
            }
        }

        if (ms < 15356250) {
            if (ms < 7678125) {
                if (ms < 2615625) {
                    return 1;
                } else if (ms < 5062500) {
                    return 2;
                } else {
                    return 3;
                }
            } else if (ms < 10209375) {
                return 4;
            } else if (ms < 12825000) {
                return 5;
            } else {
                return 6;
            }
        } else if (ms < 23118750) {
            if (ms < 17971875) {
                return 7;
            } else if (ms < 20587500) {
                return 8;
            } else {
                return 9;
            }
        } else if (ms < 25734375) {
            return 10;
        } else if (ms < 28265625) {
            return 11;
        } else {
            return 12;
        }
    }

    @Override
    public final long getMonthStartMillis(int year, int month) {
        return isLeapYear(year)
                ? LEAP_MONTH_START_MILLIS[month - 1]
                : MONTH_START_MILLIS[month - 1];
    }

    @Override
    public final boolean isLeapDay(long millis) {
        // True only for a 29th that falls in a month that the inherited month field's isLeap
        // reports as leap for this instant.
        return dayOfMonthField.get(millis) == 29 && monthOfYearField.isLeap(millis);
    }

    @Override
    public final long setDayOfYear(int year, long millis) {
        int oldYear = getYear(millis);
        // The 1-based day of the year comes from whole days elapsed, e.g. 1 March in a leap year
        // is 60 elapsed days, so day 61.
        int dayOfYear = (int) ((millis - getYearMillis(oldYear)) / 86400000) + 1;
        int dayOfYearNew = dayOfYear;
        int millisOfDay = CalendarChronology.getMillisOfDay(millis);
        // Days up to 59 (28 February) come before any leap day and keep their number; later days
        // shift by one when the leap status differs, so e.g. leap-year day 61 (1 March) becomes
        // day 60, still 1 March, in a common year.
        if (dayOfYear > 59) {
            if (isLeapYear(oldYear)) {
                if (!isLeapYear(year)) {
                    dayOfYearNew--;
                }
            } else {
                if (isLeapYear(year)) {
                    dayOfYearNew++;
                }
            }
        }

        // The time of day read earlier is added back onto the date built for the target year.
        return getYearMonthDayMillis(year, 1, dayOfYearNew) + millisOfDay;
    }

    static {
        long millis = 0;
        long leapMillis = 0;
        // Entry i+1 is the total length of months 1 to i+1, e.g. MONTH_START_MILLIS[2] = (31 + 28)
        // × 86,400,000 while the leap table holds 60 days there; the long cast is needed because
        // even 31 days of milliseconds overflows int.
        for (int i = 0; i < 11; i++) {
            millis += DAYS_IN_MONTH[i] * (long) 86400000;
            MONTH_START_MILLIS[i + 1] = millis;
            leapMillis += DAYS_IN_LEAP_MONTH[i] * (long) 86400000;
            LEAP_MONTH_START_MILLIS[i + 1] = leapMillis;
        }
    }
}
