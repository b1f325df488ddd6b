/*
 * Immutable value holding a session id, the first session's id, an index and a start time in
 * microseconds, with equals, hashCode and toString over those four fields. The five-argument
 * constructor, whose argument order differs, first requires a presence bitmask covering all four
 * fields. The four-argument constructor assigns the fields without any check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@KotlinxSerializable
public final class SessionDetails {
    public static final Companion Companion = new Companion();
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(long sessionStartTimestampUs, String sessionId, int seenFields, int sessionIndex, String firstSessionId) {
        // The low four bits of seenFields, one per field, must all be set: 15 or 31 passes because
        // higher bits are ignored, while 7 fails. On failure SparseArrayGc.K is called and throw
        // null raises a NullPointerException.
        if (15 != (seenFields & 0xF)) {
            SparseArrayGc.K(seenFields, 15, fr9.a.a());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    /**
     * Intrinsics.areEqual compares the two strings null-safely; the int and long fields are
     * compared with ==.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionDetails)) {
            return false;
        }
        SessionDetails other = (SessionDetails)object;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, other.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != other.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == other.sessionStartTimestampUs;
    }

    /**
     * Covers the same four fields equals compares: firstSessionId and sessionIndex are folded in
     * through the two helpers with 31, and the timestamp hash is added last.
     */
    public final int hashCode() {
        int result = this.sessionId.hashCode();
        result = StringUtils.mixHash(result * 31, 31, this.firstSessionId);
        result = HashHelper2.hashInt(this.sessionIndex, result, 31);
        // Long.hashCode XORs the high and low 32 bits of the timestamp.
        int timestampHash = Long.hashCode(this.sessionStartTimestampUs);
        return result + timestampHash;
    }

    /**
     * Example output: SessionDetails(sessionId=a, firstSessionId=b, sessionIndex=2,
     * sessionStartTimestampUs=1000).
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SessionDetails(sessionId=");
        stringBuilder.append(this.sessionId);
        stringBuilder.append(", firstSessionId=");
        stringBuilder.append(this.firstSessionId);
        stringBuilder.append(", sessionIndex=");
        stringBuilder.append(this.sessionIndex);
        stringBuilder.append(", sessionStartTimestampUs=");
        stringBuilder.append(this.sessionStartTimestampUs);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Direct constructor: no presence check is made.
     */
    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
