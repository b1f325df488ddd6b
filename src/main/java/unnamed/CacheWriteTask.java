/*
 * Writes one segment into a cache and then reports progress. The constructor builds a
 * SegmentCacheWriter from the segment's dataSpec, the cache, the shared buffer and the tracker.
 * load runs that writer and then notifies the tracker. cancel only raises the writer's flag, so it
 * takes effect only where the writer checks it.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

import java.io.InterruptedIOException;

public final class CacheWriteTask extends RunnableTask {
    public final androidx.media3.datasource.cache.CacheDataSource cache;
    public final SegmentSpec dataSpec;
    public final DownloadProgressTracker progressListener;
    public final byte[] temporaryBuffer;
    /**
     * Gets the same buffer and tracker as this task, so the two share that state.
     */
    public final SegmentCacheWriter writer;

    public CacheWriteTask(SegmentSpec segmentSpec, androidx.media3.datasource.cache.CacheDataSource cache, DownloadProgressTracker tracker, byte[] buffer) {
        this.dataSpec = segmentSpec;
        this.cache = cache;
        this.progressListener = tracker;
        this.temporaryBuffer = buffer;
        this.writer = new SegmentCacheWriter(cache, segmentSpec.dataSpec, buffer, tracker);
    }

    @Override // unnamed.RunnableTask
    public final void cancel() {
        this.writer.isCanceled = true;
    }

    @Override // unnamed.RunnableTask
    public final Object load() throws DataSourceException, InterruptedIOException {
        this.writer.write();
        // The tracker is optional. When it is null the segment is still written, but no progress
        // is reported.
        DownloadProgressTracker tracker = this.progressListener;
        if (tracker != null) {
            // The completed count goes up before the listener is called, so the callback sees the
            // updated count.
            tracker.completedSegments++;
            tracker.listener.onProgress(tracker.contentLength, tracker.bytesDownloaded, tracker.getPercentDownloaded());
        }
        return null;
    }
}
