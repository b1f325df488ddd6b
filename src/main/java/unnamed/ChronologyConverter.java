/*
 * Converts Calendar, Date, Long, null, ChronologyHolder and String values to epoch milliseconds
 * and to a chronology, one shared constant per type. The kind field set by each constant picks the
 * branch taken in all three methods. toMillis reads or parses a value into milliseconds,
 * chronologyOf builds a chronology from a Calendar's zone and calendar rules or a holder's own
 * chronology, and getSupportedType reports the class a kind accepts. Cases a kind does not handle
 * go to the superclass.
 */
package unnamed;

import org.joda.time.convert.InstantConverter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

public final class ChronologyConverter extends FlowsKt implements InstantConverter, TrackingListener, ChronologySource, PartialSource, StringSource {
    public static final ChronologyConverter CALENDAR = new ChronologyConverter(0);
    public static final ChronologyConverter DATE = new ChronologyConverter(1);
    public static final ChronologyConverter LONG = new ChronologyConverter(2);
    public static final ChronologyConverter NULL_TYPE = new ChronologyConverter(3);
    public static final ChronologyConverter CHRONOLOGY_HOLDER = new ChronologyConverter(4);
    public static final ChronologyConverter STRING = new ChronologyConverter(5);
    /**
     * Kind codes: 0 Calendar, 1 Date, 2 Long, 3 null, 4 ChronologyHolder, 5 String; every method
     * switches on this value.
     */
    public final int kind;

    public ChronologyConverter(int kind) {
        super(4);
        this.kind = kind;
    }

    @Override
    public long toMillis(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return ((Calendar) obj).getTime().getTime();
        }
        if (i == 1) {
            return ((Date) obj).getTime();
        }
        // Only kinds 4 and 5 are handled inside this block; kind 3 and any unlisted kind use the
        // superclass's toMillis.
        if (i != 2) {
            if (i == 4) {
                return ((ChronologyHolder) obj).getMillis();
            }
            if (i == 5) {
                String str = (String) obj;
                // Strings are parsed by the shared default parser, so their accepted format
                // depends entirely on that parser.
                ImmutableDateTimeParser parser = DateTimeParsers.defaultParser.getParser(null);
                return parser.parseMillis(str);
            }
            return super.toMillis(obj);
        }
        return ((Long) obj).longValue();
    }

    @Override
    public AbstractHashFunction chronologyOf(Object obj) {
        ChronologyInstance instance;
        int i = this.kind;
        if (i == 0) {
            Calendar calendar = (Calendar) obj;
            MediaSource forTimeZone;
            // If the calendar's TimeZone cannot be mapped and IllegalArgumentException is thrown,
            // the default zone is used instead.
            try {
                forTimeZone = MediaSource.forTimeZone(calendar.getTimeZone());
            } catch (IllegalArgumentException e) {
                forTimeZone = MediaSource.getDefault();
            }
            // Buddhist calendars are matched by class-name suffix rather than by type, and this
            // check runs before the GregorianCalendar test.
            if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
                instance = BuddhistChronologies.getInstance(forTimeZone);
            } else if (calendar instanceof GregorianCalendar) {
                long time = ((GregorianCalendar) calendar).getGregorianChange().getTime();
                // The Gregorian change time picks the chronology: Long.MIN_VALUE gives
                // CachedGregorianChronology, Long.MAX_VALUE gives IsoChronology, and any other
                // time a cutover chronology.
                if (time == Long.MIN_VALUE) {
                    instance = CachedGregorianChronology.getInstance(forTimeZone, 4);
                } else if (time == Long.MAX_VALUE) {
                    instance = IsoChronology.getInstanceForZone(forTimeZone, 4);
                } else {
                    Cutover cutover = null;
                    // For a change time of -12219292800000 the cutover stays null when passed to
                    // create; any other time, for example 0, becomes new Cutover(0).
                    if (time != -12219292800000L) {
                        Cutover cutover2 = ChronologyFactory.DEFAULT_CUTOVER;
                        cutover = new Cutover(time);
                    }
                    instance = ChronologyFactory.create(forTimeZone, cutover, 4);
                }
            } else {
                instance = IsoChronologies.getInstance(forTimeZone);
            }
            return instance;
        }
        if (i == 4) {
            AbstractHashFunction chronology = ((ChronologyHolder) obj).getChronology();
            AtomicReference atomicReference = ChronologyRegistry.cache;
            // A holder whose chronology is null gets IsoChronologies.getDefault() instead.
            if (chronology == null) {
                chronology = IsoChronologies.getDefault();
            }
            return chronology;
        }
        return super.chronologyOf(obj);
    }

    @Override
    public final Class getSupportedType() {
        int i = this.kind;
        if (i == 0) {
            return Calendar.class;
        }
        // Kind 3 reports null as its type; kind 5 and any kind outside 0 to 4 report String.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return String.class;
                    }
                    return ChronologyHolder.class;
                }
                return null;
            }
            return Long.class;
        }
        return Date.class;
    }
}
