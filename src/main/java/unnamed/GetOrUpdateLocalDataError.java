/*
 * Error cause that wraps a single ErrorDetail, with equality, hash code and text all delegated to
 * that detail.
 */
package unnamed;

public final class GetOrUpdateLocalDataError extends ErrorCause {
    public final ErrorDetail error;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetOrUpdateLocalDataError)) {
            return false;
        }
        return this.error.equals(((GetOrUpdateLocalDataError) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "GetOrUpdateLocalDataError(error=" + this.error + ")";
    }

    /**
     * errorDetail must not be null, because equals and hashCode call methods on it.
     */
    public GetOrUpdateLocalDataError(ErrorDetail errorDetail) {
        this.error = errorDetail;
    }
}
