/*
 * Identifies where and how an event is sent: a backend name, optional raw extras and a priority,
 * with value semantics over all three. withPriority derives a copy that differs only in priority,
 * and toString renders the extras as text.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * Returns a copy of this context with the given priority.
     */
    public final TransportContext withPriority(Priority priority) {
        String backendName = this.backendName;
        if (backendName != null) {
            if (priority != null) {
                // The new context shares this one's extras array rather than copying it.
                return new TransportContext(backendName, extras, priority);
            }
            // A null priority or backendName is passed to ErrorReporter.reportNull, and the method
            // then returns null instead of a context.
            ErrorReporter.reportNull("Null priority");
            return null;
        }
        ErrorReporter.reportNull("Null backendName");
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof TransportContext)) {
            return false;
        }

        TransportContext that = (TransportContext) o;
        // equals and hashCode assume non-null backendName and priority, while extras may be null
        // and is compared by content through Arrays.
        return backendName.equals(that.backendName)
                && Arrays.equals(extras, that.extras)
                && priority.equals(that.priority);
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 1000003 * result ^ backendName.hashCode();
        result = 1000003 * result ^ Arrays.hashCode(extras);
        result = 1000003 * result ^ priority.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Extras print as Base64 with no line breaks, or as an empty string when null.
        return "TransportContext("
                + backendName
                + ", "
                + priority
                + ", "
                + (extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP))
                + ")";
    }
}
