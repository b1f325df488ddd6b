/*
 * Supplies a calendar system in which each field and duration accessor asks FieldFactory or
 * DurationFactory for an object of a fixed type, and each field is paired with the duration unit
 * it counts in. The two instant builders use these accessors. They start from instant 0 and set
 * year, month and day in turn, each set call working on the instant the previous one returned.
 * They then apply time-of-day amounts through add. The constructor passes 0 to the parent
 * CalendarSystem.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseCalendarSystem extends CalendarSystem implements Serializable {
    /**
     * Fixed stream version for Serializable; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -7310865996721419676L;

    @Override
    public long getMillis(int dayOfMonth) {
        long instant = year().set(1, 0L);
        instant = monthOfYear().set(1, instant);
        instant = dayOfMonth().set(dayOfMonth, instant);
        instant = hourOfDay().add(0, instant);
        instant = minuteOfHour().add(0, instant);
        instant = secondOfMinute().add(0, instant);
        return millisOfSecond().add(0, instant);
    }

    @Override
    public CalendarField year() {
        return FieldFactory.of(FieldType.YEAR, years());
    }

    @Override
    public long getDateTimeMillis(int year, int monthOfYear, int dayOfMonth, int millisOfDay) {
        long instant = year().set(year, 0L);
        instant = monthOfYear().set(monthOfYear, instant);
        instant = dayOfMonth().set(dayOfMonth, instant);
        return millisOfDay().add(millisOfDay, instant);
    }

    @Override
    public CalendarField yearOfCentury() {
        return FieldFactory.of(FieldType.YEAR_OF_CENTURY, years());
    }

    @Override
    public CalendarField yearOfEra() {
        return FieldFactory.of(FieldType.YEAR_OF_ERA, years());
    }

    @Override
    public CalendarDuration years() {
        return DurationFactory.of(DurationType.YEARS);
    }

    @Override
    public CalendarField halfdayOfDay() {
        return FieldFactory.of(FieldType.HALFDAY_OF_DAY, halfdays());
    }

    @Override
    public CalendarDuration halfdays() {
        return DurationFactory.of(DurationType.HALFDAYS);
    }

    @Override
    public CalendarField hourOfDay() {
        return FieldFactory.of(FieldType.HOUR_OF_DAY, hours());
    }

    @Override
    public CalendarField hourOfHalfday() {
        return FieldFactory.of(FieldType.HOUR_OF_HALFDAY, hours());
    }

    @Override
    public CalendarDuration hours() {
        return DurationFactory.of(DurationType.HOURS);
    }

    @Override
    public CalendarDuration millis() {
        return DurationFactory.of(DurationType.MILLIS);
    }

    @Override
    public CalendarField millisOfDay() {
        return FieldFactory.of(FieldType.MILLIS_OF_DAY, millis());
    }

    @Override
    public CalendarField millisOfSecond() {
        return FieldFactory.of(FieldType.MILLIS_OF_SECOND, millis());
    }

    @Override
    public CalendarField minuteOfDay() {
        return FieldFactory.of(FieldType.MINUTE_OF_DAY, minutes());
    }

    @Override
    public CalendarField minuteOfHour() {
        return FieldFactory.of(FieldType.MINUTE_OF_HOUR, minutes());
    }

    @Override
    public CalendarDuration minutes() {
        return DurationFactory.of(DurationType.MINUTES);
    }

    @Override
    public CalendarField monthOfYear() {
        return FieldFactory.of(FieldType.MONTH_OF_YEAR, months());
    }

    @Override
    public CalendarDuration months() {
        return DurationFactory.of(DurationType.MONTHS);
    }

    @Override
    public CalendarDuration centuries() {
        return DurationFactory.of(DurationType.CENTURIES);
    }

    @Override
    public CalendarField centuryOfEra() {
        return FieldFactory.of(FieldType.CENTURY_OF_ERA, centuries());
    }

    @Override
    public CalendarField secondOfDay() {
        return FieldFactory.of(FieldType.SECOND_OF_DAY, seconds());
    }

    @Override
    public CalendarField secondOfMinute() {
        return FieldFactory.of(FieldType.SECOND_OF_MINUTE, seconds());
    }

    @Override
    public CalendarDuration seconds() {
        return DurationFactory.of(DurationType.SECONDS);
    }

    @Override
    public CalendarField clockhourOfDay() {
        return FieldFactory.of(FieldType.CLOCKHOUR_OF_DAY, hours());
    }

    @Override
    public CalendarField clockhourOfHalfday() {
        return FieldFactory.of(FieldType.CLOCKHOUR_OF_HALFDAY, hours());
    }

    @Override
    public CalendarField dayOfMonth() {
        return FieldFactory.of(FieldType.DAY_OF_MONTH, days());
    }

    @Override
    public CalendarField dayOfWeek() {
        return FieldFactory.of(FieldType.DAY_OF_WEEK, days());
    }

    @Override
    public CalendarField dayOfYear() {
        return FieldFactory.of(FieldType.DAY_OF_YEAR, days());
    }

    @Override
    public CalendarField weekOfWeekyear() {
        return FieldFactory.of(FieldType.WEEK_OF_WEEKYEAR, weeks());
    }

    @Override
    public CalendarDuration days() {
        return DurationFactory.of(DurationType.DAYS);
    }

    @Override
    public CalendarDuration weeks() {
        return DurationFactory.of(DurationType.WEEKS);
    }

    @Override
    public CalendarField weekyear() {
        return FieldFactory.of(FieldType.WEEKYEAR, weekyears());
    }

    @Override
    public CalendarField era() {
        return FieldFactory.of(FieldType.ERA, eras());
    }

    @Override
    public CalendarField weekyearOfCentury() {
        return FieldFactory.of(FieldType.WEEKYEAR_OF_CENTURY, weekyears());
    }

    @Override
    public CalendarDuration eras() {
        return DurationFactory.of(DurationType.ERAS);
    }

    @Override
    public CalendarDuration weekyears() {
        return DurationFactory.of(DurationType.WEEKYEARS);
    }

    /**
     * Every subclass that relies on this constructor hands 0 to the CalendarSystem constructor.
     */
    public BaseCalendarSystem() {
        super(0);
    }
}
