/*
 * Defines a calendar in which every fourth year is a leap year and year zero does not exist. One
 * instance is cached per time zone and per minimum-days-in-first-week value. getInstanceForZone
 * looks up a seven-slot array per zone in a concurrent map and fills a slot under that array's
 * lock. A non-UTC instance wraps the UTC instance with the same minDays in a ZonedChronology.
 * Deserialization, withUTC and withZone all return cached instances.
 */
package unnamed;

import org.joda.time.DateTimeField;
import org.joda.time.chrono.ZonedChronology;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.IllegalFieldValueException;

public final class IsoChronology extends BasicYearMonthChronology {

    private static final long serialVersionUID = -8731039522547897247L;
    /**
     * Maps each zone to an array of seven instances, where slot minDays-1 holds the instance for
     * that minDays.
     */
    public static final ConcurrentHashMap cache;
    public static final IsoChronology utcInstance;

    static {
        cache = new ConcurrentHashMap();
        // The cache must already be assigned at this point, because this call reads it.
        utcInstance = IsoChronology.getInstanceForZone(MediaSource.UTC, 4);
    }

    public IsoChronology(ZonedChronology base, int minDays) {
        super(base, minDays);
    }

    public static IsoChronology getInstanceForZone(MediaSource zone, int minDays) {
        if(zone == null) {
            zone = MediaSource.getDefault();
        }

        ConcurrentHashMap concurrentHashMap = IsoChronology.cache;
        IsoChronology[] instances = (IsoChronology[])concurrentHashMap.get(zone);
        if(instances == null) {
            instances = new IsoChronology[7];
            // putIfAbsent settles a race: if another thread stored an array first, its array is
            // used, so both threads fill the same slots.
            IsoChronology[] existing = (IsoChronology[])concurrentHashMap.putIfAbsent(zone, instances);
            if(existing != null) {
                instances = existing;
            }
        }

        IsoChronology instance;
        try {
            // minDays 1 to 7 maps to slots 0 to 6; a value such as 0 or 8 goes out of bounds and
            // is reported as invalid.
            instance = instances[minDays - 1];
        }
        catch(ArrayIndexOutOfBoundsException unused) {
            Preconditions4.fail(CodecStrings.formatMessage(minDays, "Invalid min days in first week: "));
            return null;
        }

        if(instance == null) {
            synchronized(instances) {
                // Reading the slot again under the lock stops two threads from each building and
                // storing a different instance for the same slot.
                instance = instances[minDays - 1];
                if(instance == null) {
                    if(zone == MediaSource.UTC) {
                        instance = new IsoChronology(null, minDays);
                    }
                    else {
                        // The recursive call fetches or builds the UTC instance first, and that
                        // instance is then wrapped for the requested zone.
                        instance = IsoChronology.getInstanceForZone(MediaSource.UTC, minDays);
                        instance = new IsoChronology(ZonedChronology.getInstance(instance, zone), minDays);
                    }

                    instances[minDays - 1] = instance;
                }
            }
        }

        return instance;
    }

    private Object readResolve() {
        int val = this.minDaysInFirstWeek;
        // A stored 0 is read as 4, the same default that withZone uses.
        if(val == 0) {
            val = 4;
        }

        AbstractHashFunction base = this.base;
        return IsoChronology.getInstanceForZone(base == null ? MediaSource.UTC : base.getZone(), val);
    }

    @Override
    public void assemble(ChronologyAssembler assembler) {
        if(this.base == null) {
            super.assemble(assembler);
            assembler.yearField = new FirstWeekDateTimeField(this, ((DateTimeField)assembler.yearField));
            assembler.weekyearField = new FirstWeekDateTimeField(this, ((DateTimeField)assembler.weekyearField));
        }
    }

    @Override
    public long calculateFirstDayOfYearMillis(int year) {
        // Counts days from year 1968, adds leap days, and subtracts a fixed offset. For year 1970:
        // param is 2, the leap term is (2>>2) + 1 = 1 because 1970 is not a leap year, so 731 days
        // * 86400000 - 62035200000 = 1123200000 ms, which is 13 days.
        int param = year - 1968;
        return 86400000L * (((long)365 * ((long)param)) + ((long)(param <= 0 ? year - 1965 >> 2 : (param >> 2) + (!this.isLeapYear(year) ? 1 : 0))))
                - 62035200000L;
    }

    @Override
    public long getAverageMillisPerMonth() {
        // 365.25 days divided by 12, where 365.25 * 86400000 = 31557600000.
        return 2629800000L;
    }

    @Override
    public long getAverageMillisPerYear() {
        return 31557600000L;
    }

    @Override
    public long getAverageMillisPerYearDividedByTwo() {
        return 15778800000L;
    }

    @Override
    public long getDateMillis(int year, int month, int day) {
        // Year 0 is rejected; negative years shift up by one, so year -1 is passed on as 0 and
        // lands directly before year 1.
        if(year <= 0) {
            if(year == 0) {
                throw new IllegalFieldValueException(DateTimeFieldType.YEAR, year, null, null);
            }

            year = year + 1;
        }

        return super.getDateMillis(year, month, day);
    }

    @Override
    public long getMaxYearMillis() {
        return 31083663600000L;
    }

    @Override
    public int getMaxYear() {
        return 292272992;
    }

    @Override
    public int getMinYear() {
        return -292269054;
    }

    @Override
    public boolean isLeapYear(int year) {
        // Tests divisibility by four with a mask, which also holds for negative years: -4 & 3 is
        // 0.
        return (year & 3) == 0 ? true : false;
    }

    @Override
    public AbstractHashFunction withUTC() {
        return IsoChronology.utcInstance;
    }

    @Override
    public AbstractHashFunction withZone(MediaSource zone) {
        if(zone == null) {
            zone = MediaSource.getDefault();
        }

        // The same zone returns this. Any other zone gets the cached instance with minDays 4, not
        // this instance's minDays.
        return zone == this.getZone() ? this : IsoChronology.getInstanceForZone(zone, 4);
    }
}
