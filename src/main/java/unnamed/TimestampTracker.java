/*
 * Per-track state for passing sample metadata to a media3 TrackOutput. flushPending reports the
 * bytes between readPosition and writePosition as one sample stamped with baseTimestamp.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public final class TimestampTracker {
    public long writePosition;
    public boolean endOfStream;
    public int trackType;
    public long durationUs;
    public boolean paused;
    public boolean started;
    public boolean ended;
    public boolean seeking;
    public boolean pendingReset;
    public long readPosition;
    public long baseTimestamp;
    public boolean keyFrame;
    public final TrackOutput output;

    public TimestampTracker(TrackOutput trackOutput) {
        this.output = trackOutput;
    }

    public final void flushPending(int i) {
        long timeUs = this.baseTimestamp;
        // Equals media3's C.TIME_UNSET, so nothing is emitted until a base timestamp has been set.
        if (timeUs == -9223372036854775807L) {
            return;
        }
        long write = this.writePosition;
        long read = this.readPosition;
        // Equal positions mean no pending bytes. Otherwise the size is write minus read narrowed
        // to int (1500 and 1000 give 500), keyFrame becomes flag 1 or 0, and i is passed last;
        // readPosition is not advanced here.
        if (write != read) {
            this.output.a(timeUs, this.keyFrame ? 1 : 0, (int) (write - read), i, null);
        }
    }
}
