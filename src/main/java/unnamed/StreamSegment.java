/*
 * Segment description that keeps an index byte range when segmentInfo has a positive index length,
 * and otherwise builds a TaggedHolder over an open-ended range instead. Exactly one of the two
 * fields is non-null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class StreamSegment extends TimedChunk {
    public final RangedUri clipBounds;
    public final TaggedHolder mediaInfo;

    public StreamSegment(FormatInfo formatInfo, ImmutableLists list, SegmentInfo segmentInfo, ArrayList arrayList, List list2, List list3) {
        super(formatInfo, list, segmentInfo, arrayList, list2, list3);
        // The parsed value is discarded; the call still needs at least one entry, since get(0) is
        // read.
        Uri.parse(((MediaEntry) list.get(0)).url);
        long j = segmentInfo.indexLength;
        // An index length of 0 or less leaves clipBounds null.
        this.clipBounds = j <= 0 ? null : new RangedUri(segmentInfo.indexStart, null, j);
        this.mediaInfo = this.clipBounds == null ? new TaggedHolder(new RangedUri(0L, null, -1L), 18) : null;
    }

    @Override // unnamed.TimedChunk
    public RangedUri getReader() {
        return this.clipBounds;
    }

    @Override // unnamed.TimedChunk
    public Timing getTrack() {
        return this.mediaInfo;
    }

    @Override // unnamed.TimedChunk
    public String getLabel() {
        return null;
    }
}
