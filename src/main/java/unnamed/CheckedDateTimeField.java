/*
 * Wraps a Joda DateTimeField so that each instant passed in, and each instant a calculation
 * returns, goes through BoundedChronology.G0. Inputs are passed with a null label and results with
 * "resulting", so G0 can tell which side it is looking at. All calculations are delegated to the
 * wrapped field T. The duration, range and leap duration fields come from the constructor, not
 * from the wrapped field.
 */
package unnamed;

import org.joda.time.DateTimeField;
import org.joda.time.DurationField;

import java.util.Locale;

public final class CheckedDateTimeField extends DecoratedDateTimeField {
    public final BoundedChronology chronology;
    public final DurationField durationField;
    public final DurationField rangeDurationField;
    public final DurationField leapDurationField;

    public CheckedDateTimeField(BoundedChronology boundedChronology, DateTimeField dateTimeField, DurationField durationField, DurationField durationField2, DurationField durationField3) {
        super(dateTimeField, dateTimeField.r());
        this.chronology = boundedChronology;
        this.durationField = durationField;
        this.rangeDurationField = durationField2;
        this.leapDurationField = durationField3;
    }

    @Override
    public final long a(int i, long j) {
        BoundedChronology boundedChronology = this.chronology;
        // The input is checked before delegating and the result after it, and b, u, v, w, x and y
        // repeat this order. A bad input is therefore caught before T runs, and a bad result
        // before it reaches the caller.
        boundedChronology.G0(j, null);
        long a = this.T.a(i, j);
        boundedChronology.G0(a, "resulting");
        return a;
    }

    @Override
    public final long b(long j, long j2) {
        BoundedChronology boundedChronology = this.chronology;
        boundedChronology.G0(j, null);
        long b = this.T.b(j, j2);
        boundedChronology.G0(b, "resulting");
        return b;
    }

    @Override
    public final int c(long j) {
        // Only the input is checked, because the int result is a field value and not an instant.
        this.chronology.G0(j, null);
        return this.T.c(j);
    }

    @Override
    public final String e(long j, Locale locale) {
        // Text results are not instants, so only the input goes through G0; h follows the same
        // rule.
        this.chronology.G0(j, null);
        return this.T.e(j, locale);
    }

    @Override
    public final String h(long j, Locale locale) {
        this.chronology.G0(j, null);
        return this.T.h(j, locale);
    }

    @Override
    public final DurationField j() {
        // Returns the duration field given to the constructor, not the wrapped field's own one.
        return this.durationField;
    }

    @Override
    public final DurationField k() {
        // The leap duration field also comes from the constructor and is returned without any
        // check.
        return this.leapDurationField;
    }

    @Override
    public final int l(Locale locale) {
        // No instant is involved here, so nothing is passed to G0.
        return this.T.l(locale);
    }

    @Override
    public final DurationField q() {
        return this.rangeDurationField;
    }

    @Override
    public final boolean s(long j) {
        // The boolean result needs no check, so only the input instant is validated.
        this.chronology.G0(j, null);
        return this.T.s(j);
    }

    @Override
    public final long u(long j) {
        BoundedChronology boundedChronology = this.chronology;
        boundedChronology.G0(j, null);
        long u = this.T.u(j);
        boundedChronology.G0(u, "resulting");
        return u;
    }

    @Override
    public final long v(long j) {
        BoundedChronology boundedChronology = this.chronology;
        boundedChronology.G0(j, null);
        long v = this.T.v(j);
        boundedChronology.G0(v, "resulting");
        return v;
    }

    @Override
    public final long w(long j) {
        BoundedChronology boundedChronology = this.chronology;
        boundedChronology.G0(j, null);
        long w = this.T.w(j);
        boundedChronology.G0(w, "resulting");
        return w;
    }

    @Override
    public final long x(int i, long j) {
        BoundedChronology boundedChronology = this.chronology;
        boundedChronology.G0(j, null);
        long x = this.T.x(i, j);
        boundedChronology.G0(x, "resulting");
        return x;
    }

    @Override
    public final long y(long j, String str, Locale locale) {
        BoundedChronology boundedChronology = this.chronology;
        boundedChronology.G0(j, null);
        // The text-based variant keeps the same order: the input instant is checked, T works on
        // str in the given locale, and the resulting instant is checked.
        long y = this.T.y(j, str, locale);
        boundedChronology.G0(y, "resulting");
        return y;
    }
}
