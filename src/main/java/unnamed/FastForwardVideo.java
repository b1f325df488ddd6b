/*
 * Immutable value holding two optional times and a required seek time, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FastForwardVideo {
    public final Integer timeToMove;
    public final Integer timeToShow;
    public final int timeToSeek;

    public FastForwardVideo(Integer timeToMove, Integer timeToShow, int timeToSeek) {
        this.timeToMove = timeToMove;
        this.timeToShow = timeToShow;
        this.timeToSeek = timeToSeek;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FastForwardVideo)) {
                return false;
            }
            FastForwardVideo fastForwardVideo = (FastForwardVideo) other;
            // Nullable fields compare with Intrinsics.areEqual, so two nulls count as equal;
            // timeToSeek is a primitive compared with ==.
            if (!Intrinsics.areEqual(this.timeToMove, fastForwardVideo.timeToMove)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeToShow, fastForwardVideo.timeToShow)) {
                return false;
            }
            return this.timeToSeek == fastForwardVideo.timeToSeek;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer timeToMove = this.timeToMove;
        // Standard 31-multiplier fold with null as 0: timeToMove null, timeToShow 2, timeToSeek 5
        // gives (0*31 + 2)*31 + 5 = 67, so objects equal under equals hash alike.
        int hashCode = (timeToMove == null ? 0 : timeToMove.hashCode()) * 31;
        Integer timeToShow = this.timeToShow;
        return Integer.hashCode(this.timeToSeek) + ((hashCode + (timeToShow != null ? timeToShow.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Appends each field by name in declaration order; the final value and ")" are handed to
        // HashHelper2.appendAndClose, whose result is returned.
        StringBuilder sb = new StringBuilder("FastForwardVideo(timeToMove=");
        sb.append(this.timeToMove);
        sb.append(", timeToShow=");
        sb.append(this.timeToShow);
        sb.append(", timeToSeek=");
        return HashHelper2.appendAndClose(sb, this.timeToSeek, ")");
    }
}
