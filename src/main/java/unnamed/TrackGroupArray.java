/*
 * Immutable, ordered collection of TrackGroup objects with value equality. The constructor wraps
 * the varargs through ImmutableLists.r and reports equal groups through logErrorWithCause instead
 * of throwing. EMPTY is a shared zero-length instance, and hashCode is computed on first use and
 * cached.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray(new TrackGroup[0]);
    /**
     * 0 means not yet computed; a list whose hash really is 0 is recomputed on each call, with the
     * same result.
     */
    public int cachedHashCode;
    public final ImmutableArray trackGroups;
    public final int length;

    static {
        CryptoScheme.toMaxRadixString(0);
    }

    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableLists.r(trackGroupArr);
        this.length = trackGroupArr.length;
        // Compares every pair i < j once, so the work grows with the square of the group count.
        for (int i = 0; i < this.trackGroups.size; i++) {
            int next = i + 1;
            for (int i2 = next; i2 < this.trackGroups.size; i2++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(i2))) {
                    JsonArrayConverter.logErrorWithCause("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public TrackGroup getTrackGroup(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        // Comparing lengths first gives a cheap early exit before the element-by-element
        // comparison.
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = this.trackGroups.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        return this.trackGroups.toString();
    }
}
