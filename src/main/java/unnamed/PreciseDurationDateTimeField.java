/*
 * Date-time field whose values step by a fixed number of milliseconds, with floor, ceiling and
 * remainder computed arithmetically from unitMillis. type records which constructor ran. Type 0
 * builds its own LinkedDuration and hands remainder and ceiling to the superclass. Type 1 takes a
 * supplied precise duration field whose unit must be at least 1 ms. set relies on get and
 * maxValueFor from elsewhere in the hierarchy.
 */
package unnamed;

import kotlin.Unit;

public abstract class PreciseDurationDateTimeField extends BaseDateField {
    public final long unitMillis;
    public final DurationField durationField;
    public final int type;

    public PreciseDurationDateTimeField(FieldType chronology, long unitMillis) {
        type = 0;
        super(chronology);
        this.unitMillis = unitMillis;
        this.durationField = new LinkedDuration(this, chronology.durationType);
    }

    public PreciseDurationDateTimeField(FieldType chronology, DurationField unitDurationField) {
        type = 1;
        super(chronology);
        if (!unitDurationField.isPrecise()) {
            Preconditions4.fail("Unit duration field must be precise");
            throw null;
        }
        this.unitMillis = unitDurationField.getUnitMillis();
        if (this.unitMillis < 1) {
            Preconditions4.fail("The unit milliseconds must be at least 1");
            throw null;
        }
        this.durationField = unitDurationField;
    }

    @Override
    public final DurationField getDurationField() {
        switch (this.type) {
            case 0:
                return (LinkedDuration) durationField;

            default:
            case 1:
                return this.durationField;
        }
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public long getRemainder(long instant) {
        switch (this.type) {
            default:
            case 0:
                return super.getRemainder(instant);

            case 1: {
                long unit = unitMillis;
                // Keeps the remainder in [0, unit) for negative instants by shifting by one, e.g.
                // unit 1000: -1 gives (0 % 1000) + 999 = 999, and -1000 gives (-999 % 1000) + 999
                // = 0.
                return (instant >= 0 ? instant % unit : (instant + 1) % unit + unit - 1);
            }
        }
    }

    @Override
    public long roundCeiling(long instant) {
        switch (this.type) {
            default:
                return super.roundCeiling(instant);

            case 1: {
                long unit = unitMillis;
                // Positive instants floor (instant - 1) and add one unit, e.g. unit 1000: 1001
                // gives 2000, and 1000 stays 1000. Zero and negatives truncate toward zero, which
                // is the ceiling, e.g. -1500 gives -1000.
                return instant > 0 ? (instant - 1) - (instant - 1) % unit + unit : instant - instant % unit;
            }
        }
    }

    @Override
    public long roundFloor(long instant) {
        long unit = unitMillis;
        // Rounds toward negative infinity, e.g. unit 1000: 1500 gives 1000, -1 gives 0 - 0 - 1000
        // = -1000, and -1000 gives -999 + 999 - 1000 = -1000.
        return instant >= 0 ? instant - instant % unit : (instant + 1) - (instant + 1) % unit - unit;
    }

    @Override
    public long set(int v, long instant) {
        // Rejects v outside 0..maxValueFor(instant, v) before the instant is changed.
        CursorUtil.verifyValueBounds(this, v, getMinimumValue(), maxValueFor(instant, v));
        // Moves by the difference in whole units, e.g. get 3, v 5 and unit 60000 add 120000. The
        // int difference is widened to long before multiplying.
        return instant + (v - get(instant)) * unitMillis;
    }
}
