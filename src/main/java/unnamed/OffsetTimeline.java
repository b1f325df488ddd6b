/*
 * Decoder output that answers queries from a wrapped PoseDataSource while shifting all times by
 * offsetUs: lookups subtract the offset before asking the wrapped source, and timestamps add it
 * back. wrapped must be set before any query, because each query null-checks it and reset clears
 * it. The mode fixed by the constructor decides how recycle gives the object back: the no-argument
 * form resets it into a BufferPool reached through owner, and the other form passes it to an
 * OutputReleaser.
 */
package unnamed;

import java.util.List;

public final class OffsetTimeline extends DecoderOutput implements PoseDataSource {
    public PoseDataSource wrapped;
    public long offsetUs;
    public final int mode;
    public Object owner;

    public OffsetTimeline(OutputReleaser releaser) {
        super();
        this.mode = 1;
        this.owner = releaser;
    }

    @Override
    public final List getItems(long timeUs) {
        PoseDataSource poseDataSource = this.wrapped;
        poseDataSource.getClass();
        // Example: with offsetUs 1000, a query at 5000 asks the wrapped source for items at 4000.
        return poseDataSource.getItems(timeUs - this.offsetUs);
    }

    @Override
    public final long getTimestamp(int i) {
        PoseDataSource poseDataSource = this.wrapped;
        poseDataSource.getClass();
        // Adds the offset back, the inverse of the subtraction done in getItems and indexOf.
        return poseDataSource.getTimestamp(i) + this.offsetUs;
    }

    @Override
    public final int indexOf(long timeUs) {
        PoseDataSource poseDataSource = this.wrapped;
        poseDataSource.getClass();
        return poseDataSource.indexOf(timeUs - this.offsetUs);
    }

    @Override
    public final void recycle() {
        switch (this.mode) {
            case 0:
                // Mode 0 expects owner to be a DelegatingCallback whose value is the pool;
                // resetting before the add means a pooled object holds no stale wrapped source.
                BufferPool pool = (BufferPool) ((DelegatingCallback) this.owner).value;
                reset();
                pool.availableBuffers.add(this);
                return;
            // Mode 1 gives the object to the releaser passed to the constructor.
            default:
                ((OutputReleaser) this.owner).release(this);
                return;
        }
    }

    @Override
    public final void reset() {
        this.flags = 0;
        this.timeUs = 0L;
        this.skipped = false;
        // With the wrapped source cleared, later queries throw until a new one is set.
        this.wrapped = null;
    }

    @Override
    public final int count() {
        PoseDataSource poseDataSource = this.wrapped;
        poseDataSource.getClass();
        return poseDataSource.count();
    }

    public OffsetTimeline() {
        super();
        this.mode = 0;
    }
}
