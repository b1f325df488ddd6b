/*
 * Keeps one chronology per time zone and minimum-days value, with year-start arithmetic for
 * 365-day years plus century-adjusted leap days. getInstance looks up a seven-slot array per zone
 * in a shared map and builds missing entries under that array's lock. Instances for zones other
 * than UTC wrap the UTC instance with the same minimum days through jcc.I0. readResolve and z0
 * both go back through getInstance, so deserialized or rezoned copies come from the cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedGregorianChronology extends BasicYearMonthChronology {
    private static final long serialVersionUID = -861407383323710522L;
    /**
     * Maps each zone to an array whose slot minDays - 1 holds the instance for minDays 1 to 7.
     */
    public static final ConcurrentHashMap chronologyCache = new ConcurrentHashMap<>();
    public static final CachedGregorianChronology defaultInstance = getInstance(h72.T, 4);

    public static CachedGregorianChronology getInstance(h72 zone, int minDays) {
        if (zone == null) {
            zone = h72.e();
        }
        ConcurrentHashMap cache = CachedGregorianChronology.chronologyCache;
        CachedGregorianChronology[] cachedArray = (CachedGregorianChronology[]) cache.get(zone);
        if (cachedArray == null) {
            cachedArray = new CachedGregorianChronology[7];
            // putIfAbsent settles races: a thread that loses adopts the array already stored, so
            // every caller for a zone shares one array.
            CachedGregorianChronology[] existing = (CachedGregorianChronology[]) cache.putIfAbsent(zone, cachedArray);
            if (existing != null) {
                cachedArray = existing;
            }
        }
        int index = minDays - 1;
        CachedGregorianChronology cached;
        try {
            cached = cachedArray[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // minDays outside 1 to 7 is reported with this message, for example 0 giving index -1
            // or 8 giving index 7; null is returned only if that call does not throw.
            Preconditions4.throwIllegalArgument(CodecStrings.formatMessage(minDays, "Invalid min days in first week: "));
            return null;
        }
        if (cached == null) {
            CachedGregorianChronology created;
            synchronized (cachedArray) {
                // Rechecks the slot under the lock so that two threads that both saw null build
                // only one instance.
                created = cachedArray[index];
                if (created == null) {
                    mdb utc = h72.T;
                    if (zone == utc) {
                        created = new CachedGregorianChronology(null, minDays);
                    } else {
                        // The recursive call fills the UTC slot for the same minDays first, and
                        // the new instance wraps it.
                        CachedGregorianChronology parent = getInstance(utc, minDays);
                        created = new CachedGregorianChronology(jcc.I0(parent, zone), minDays);
                    }
                    cachedArray[index] = created;
                }
                CachedGregorianChronology[] sameArray = cachedArray;
            }
            return created;
        }
        return cached;
    }

    private Object readResolve() {
        int minDays = R0;
        // A stored value of 0 is read as 4.
        int resolvedMinDays = minDays == 0 ? 4 : minDays;
        zh5 chronology = this.e0;
        return getInstance(chronology == null ? h72.T : chronology.F(), resolvedMinDays);
    }

    @Override
    public final void E0(bz value) {
        // super.E0 is applied only when there is no wrapped chronology e0.
        if (e0 == null) {
            super.E0(value);
        }
    }

    @Override
    public final long G0(int year) {
        // Worked example: year 1970 gives century 19 and leapDays 4 + 473 = 477, and 1970*365 +
        // 477 - 719527 = 0 days, so 0 ms. Year 2000 is a leap year, so its count of 485 drops to
        // 484 and the result is 10957 days of 86400000 ms.
        int century = year / 100;
        int leapDays;
        if (year < 0) {
            // Worked example for year -1: century is 0, temp is (2 >> 2) - 0 = 0, century becomes
            // 3, and leapDays is 0 + 0 - 1 = -1.
            int temp = (year + 3 >> 2) - century;
            century += 3;
            leapDays = temp + (century >> 2) - 1;
        } else {
            int temp = (century >> 2) + ((year >> 2) - century);
            leapDays = d1(year) ? temp - 1 : temp;
        }
        return (year * 365L + (leapDays - 719527)) * 86400000L;
    }

    @Override
    public final long H0() {
        return 31083597720000L;
    }

    @Override
    public final long I0() {
        return 2629746000L;
    }

    @Override
    public final long J0() {
        // 31556952000 ms is 365.2425 days; I0 returns a twelfth of it and K0 returns half.
        return 31556952000L;
    }

    @Override
    public final long K0() {
        return 15778476000L;
    }

    @Override
    public final int R0() {
        return 292278993;
    }

    @Override
    public final int T0() {
        return -292275054;
    }

    @Override
    public final boolean d1(int year) {
        // (year & 3) tests divisibility by 4 for negative years too; for example, 1900 fails the
        // century rule while 2000 and -400 pass.
        return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    @Override
    public final zh5 y0() {
        return defaultInstance;
    }

    @Override
    public final zh5 z0(h72 zone) {
        if (zone == null) {
            zone = h72.e();
        }
        // The same zone returns this; any other zone gets the cached instance with minDays 4,
        // whatever this instance uses.
        if (zone == F()) {
            return this;
        }
        return getInstance(zone, 4);
    }

    public CachedGregorianChronology(jcc chronology, int minDays) {
        super(chronology, minDays);
    }
}
