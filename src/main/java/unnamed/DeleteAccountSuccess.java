/*
 * Successful account-deletion result holding a non-null message; equality and hashing depend only
 * on that message.
 */
package unnamed;

public final class DeleteAccountSuccess {
    public final String message;

    public DeleteAccountSuccess(String message) {
        // A null message fails here with NullPointerException.
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeleteAccountSuccess) {
                DeleteAccountSuccess other = (DeleteAccountSuccess) o;
                if (ValueChecks.areEqual(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant true term matches the fixed isSuccessful=true that toString prints.
        int result = Boolean.hashCode(true) * 31;
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("DeleteAccountResultDomain(isSuccessful=true, message=", message, ")");
    }
}
