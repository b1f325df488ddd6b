/*
 * A throwable value object holding an optional numeric code, a message, a related throwable and a
 * type string. The constructor can null out some of these through a bit mask. Equality, hashing
 * and the string form are all built from those four fields alone. The stack trace and the
 * superclass's own message and cause play no part.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppError extends Throwable {

    public final Integer code;

    public final String message;

    /**
     * Kept as a plain field; the no-argument superclass constructor used here leaves the standard
     * Throwable cause unset.
     */
    public final Throwable throwable;

    public final String type;

    // Each set bit in defaults makes the matching parameter fall back to null.
    public AppError(Integer code, String message, Throwable throwable, String type, int defaults) {
        // Bit 1 clears the code, bit 4 the throwable and bit 64 the type; no bit touches the
        // message. For example, defaults of 65 keeps only the message and throwable, and 0 keeps
        // all four arguments.
        if ((defaults & 1) != 0) {
            code = null;
        }
        if ((defaults & 4) != 0) {
            throwable = null;
        }
        if ((defaults & 64) != 0) {
            type = null;
        }
        this.code = code;
        this.message = message;
        this.throwable = throwable;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppError) {
                AppError appError = (AppError) other;
                // Compares all four fields with null-aware equality, so two errors with the same
                // values are equal even when thrown at different places.
                return Intrinsics.areEqual(this.code, appError.code) && Intrinsics.areEqual(this.message, appError.message) && Intrinsics.areEqual(this.throwable, appError.throwable) && Intrinsics.areEqual(this.type, appError.type);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        // Returns the stored field, because the superclass's message was never set.
        return this.message;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        int combineHash = ((code == null ? 0 : code.hashCode()) * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31;
        Throwable throwable = this.throwable;
        // 923521 is 31 to the fourth power, so the throwable's term is scaled by four more factors
        // of 31 before the type's hash is added.
        int hashCode = (combineHash + (throwable == null ? 0 : throwable.hashCode())) * 923521;
        String type = this.type;
        return hashCode + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer code = this.code;
        String message = this.message;
        Throwable throwable = this.throwable;
        String type = this.type;
        StringBuilder sb = new StringBuilder("AppError(code=");
        sb.append(code);
        sb.append(", message=");
        sb.append(message);
        sb.append(", throwable=");
        sb.append(throwable);
        // The three middle entries are fixed text that always reads null; only the code, message,
        // throwable and type vary.
        sb.append(", errorBodyToString=null, title=null, button=null, type=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
