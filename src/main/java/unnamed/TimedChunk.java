/*
 * Abstract base for a chunk description built from a format, a non-empty sample list and a timing
 * object. Subclasses supply the track timing, reader and label.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class TimedChunk {
    public final TrackFormat format;

    public final long durationUs;
    public final List rendererTracks;

    public final List auxiliaryList;
    public final List trailers;
    public final ImmutableLists sampleList;

    public final UriRange sampleReader;
    public abstract Timing getTrack();

    public abstract UriRange getReader();

    public abstract String getLabel();

    public TimedChunk(TrackFormat format, List list, ChunkTiming segmentBase, List renderers, List auxiliary, List trailers) {
        // An empty sample list is rejected here, before any field is set.
        Preconditions2.checkArgument(!list.isEmpty());
        this.format = format;
        this.sampleList = ImmutableLists.copyOf(list);
        // A null renderers list becomes an empty list. A non-null one is wrapped read-only, so
        // later changes to the caller's list still show through.
        this.rendererTracks = renderers == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(renderers);
        // The auxiliary and trailer lists are kept exactly as given, including null.
        this.auxiliaryList = auxiliary;
        this.trailers = trailers;
        // createReader receives this while the constructor is still running, so durationUs is not
        // yet set when it runs.
        this.sampleReader = segmentBase.createReader(this);
        long timeOffset = segmentBase.timeOffset;
        long timescale = segmentBase.timescale;
        String classTag = AudioFormatUtils.CLASS_TAG;
        // Converts timeOffset from timescale units to microseconds, rounding down: an offset of
        // 45000 at timescale 90000 gives 500000.
        this.durationUs = Util.scaleLargeTimestamp(timeOffset, 1000000L, timescale, RoundingMode.DOWN);
    }
}
