/*
 * Runnable that forwards a position, a tag string and a length to one of two receivers; kind picks
 * the receiver.
 */
package unnamed;

public final class TimedCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final String tag;
    public final long position;
    public final long length;

    /**
     * Arguments map as follows: offsetSeconds to position, stopDate to tag, startDate to kind,
     * videoLength to length and stopTime to owner.
     */
    public TimedCallback(long offsetSeconds, String stopDate, int startDate, long videoLength, Object stopTime) {
        this.kind = startDate;
        this.owner = stopTime;
        this.tag = stopDate;
        this.position = offsetSeconds;
        this.length = videoLength;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        // Kind 0 needs owner to be a MultiRoleHolder whose secondary is the media3 player object.
        // Any other kind needs a DataSource4 whose map is an EventSink.
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.d dVar = (androidx.media3.exoplayer.d) ((MultiRoleHolder) owner).secondary;
                String str = AudioFormatUtils.TAG;
                dVar.v.m0.Z(this.position, tag, this.length);
                break;
            default:
                EventSink analytics = (EventSink) ((DataSource4) owner).map;
                String str2 = AudioFormatUtils.TAG;
                analytics.report(this.position, tag, this.length);
                break;
        }
    }
}
