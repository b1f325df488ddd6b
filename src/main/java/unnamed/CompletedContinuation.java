/*
 * Immutable record of five values: a result, a cancellation handler, an on-cancellation function,
 * an idempotent-resume value and a cancellation cause. The static copy method and the masked
 * constructor both read bits 2 and 16 of a mask; the constructor also reads bit 4. These bits
 * decide whether the handler, function and cause are kept or dropped. Equality, hashing and
 * toString cover all five fields.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;

    public final ThrowableCallback cancelHandler;

    public final TriFunction onCancellation;

    public final Object idempotentResume;

    public final Throwable cancelCause;

    public CompletedContinuation(Object obj, ThrowableCallback helper, TriFunction function, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = helper;
        this.onCancellation = function;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Result, onCancellation and idempotentResume are copied unchanged. Bit 2 keeps the source
     * handler instead of helper, and bit 16 keeps the source cause instead of th. With mask 18 the
     * copy equals the source; with mask 0 both handler and cause are replaced.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, ThrowableCallback helper, Throwable th, int mask) {
        Object obj = completedContinuation.result;
        if ((mask & 2) != 0) {
            helper = completedContinuation.cancelHandler;
        }
        return new CompletedContinuation(obj, helper, completedContinuation.onCancellation, completedContinuation.idempotentResume, (mask & 16) != 0 ? completedContinuation.cancelCause : th);
    }

    /**
     * Setting bit 2, 4 or 16 passes null for the handler, function or cause respectively, and
     * idempotentResume is always null. For mask 6, only obj and th are stored.
     */
    public CompletedContinuation(Object obj, ThrowableCallback helper, TriFunction function, Throwable th, int mask) {
        this(obj, (mask & 2) != 0 ? null : helper, (mask & 4) != 0 ? null : function, null, (mask & 16) != 0 ? null : th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return ValueChecks.areEqual(this.result, completedContinuation.result) && ValueChecks.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && ValueChecks.areEqual(this.onCancellation, completedContinuation.onCancellation) && ValueChecks.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && ValueChecks.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // The hash is a 31-based sum in field order, with each null field counting as 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        ThrowableCallback helper = this.cancelHandler;
        int iHashCode = (hashCode + (helper == null ? 0 : helper.hashCode())) * 31;
        TriFunction function = this.onCancellation;
        int iHashCode2 = (iHashCode + (function == null ? 0 : function.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int iHashCode3 = (iHashCode2 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return iHashCode3 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
