/*
 * Value-style error result for an unauthorized response, carrying an optional HTTP exception and
 * server message, with equality, hashing and text built from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class UnauthorizedResult extends ApiError {
    public final Throwable exception;
    public final String serverMessage;

    public UnauthorizedResult() {
        // Both fields may be null; this constructor produces an instance with neither.
        this(null, null);
    }

    public UnauthorizedResult(HttpException httpException, String serverMessage) {
        this.exception = httpException;
        this.serverMessage = serverMessage;
    }

    @Override
    public final Throwable getException() {
        return this.exception;
    }

    @Override
    public final String getServerMessage() {
        return this.serverMessage;
    }

    @Override
    public final int hashCode() {
        Throwable exception = this.exception;
        // Null fields hash as 0 and the exception's hash is scaled by 31 before the message's is
        // added, so a null exception with a null message gives 0.
        int iHashCode = (exception == null ? 0 : exception.hashCode()) * 31;
        String str = this.serverMessage;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Unauthorized(exception=" + this.exception + ", serverMessage=" + this.serverMessage + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnauthorizedResult)) {
            return false;
        }
        UnauthorizedResult unauthorizedResult = (UnauthorizedResult) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two no-argument instances are equal.
        if (!Intrinsics.areEqual(this.exception, unauthorizedResult.exception)) {
            return false;
        }
        return Intrinsics.areEqual(this.serverMessage, unauthorizedResult.serverMessage);
    }
}
