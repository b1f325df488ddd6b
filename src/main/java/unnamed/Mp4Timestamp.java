/*
 * Immutable value of three longs: creation time, modification time and timescale. Equality,
 * hashing and text form are all built from those three numbers.
 */
package unnamed;

public final class Mp4Timestamp implements SpliceInfo
{
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    /**
     * Equal only to another Mp4Timestamp whose three fields all match.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mp4Timestamp)) {
            return false;
        }
        final Mp4Timestamp mp4Timestamp = (Mp4Timestamp)o;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    /**
     * Standard 31-multiplier combination seeded with 17 (527 is 17 × 31). So hash = ((h(creation)
     * + 527) × 31 + h(modification)) × 31 + h(timescale), with h being Chronology.hashLong, and
     * field order changes the result.
     */
    @Override
    public final int hashCode() {
        return (((Chronology.hashLong(this.creationTime) + 527) * 31 + Chronology.hashLong(this.modificationTime)) * 31 + Chronology.hashLong(this.timescale));
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }

    public Mp4Timestamp(final long creationTime, final long modificationTime, final long timescale) {
        super();
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }
}
