/*
 * Duration field wrapper that checks against its chronology's limits both the instant passed into
 * each of its two operations and the instant the wrapped field returns, before handing that result
 * back.
 */
package unnamed;

public final class CheckedDateTimeField2 extends WrappedDurationField {
    private static final long serialVersionUID = 8049297699408782284L;
    public final LimitedChronology chronology;

    public CheckedDateTimeField2(LimitedChronology chronology, pw2 durationField) {
        super(durationField, durationField.d());
        this.chronology = chronology;
    }

    @Override
    public final long c(long j, long j2) {
        LimitedChronology chronology = this.chronology;
        // The input is checked with no label before delegating and the result under the label
        // "resulting"; a below keeps the same check, delegate, check order.
        chronology.checkWithinLimits(j, null);
        long result = this.wrappedField.c(j, j2);
        chronology.checkWithinLimits(result, "resulting");
        return result;
    }

    @Override
    public final long a(int i, long j) {
        LimitedChronology chronology = this.chronology;
        chronology.checkWithinLimits(j, null);
        long result = this.wrappedField.a(i, j);
        chronology.checkWithinLimits(result, "resulting");
        return result;
    }
}
