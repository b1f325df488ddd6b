/*
 * Builds a MediaItem for an initialization range. The URI is resolved against the range's
 * reference URI, the range's start and length are carried over, and when the segment has no label
 * the id becomes the resolved URL of its first sample.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public abstract class MediaItemFactory {
    public static MediaItem createMediaItem(TimedChunk segmentBase, String uriString, RangedUri initUri, int resolvedPositionInList) {
        Map<String, String> emptyMap = Collections.emptyMap();
        Uri resolve = JsonParser.resolve(uriString, initUri.referenceUri);
        long j = initUri.start;
        long j2 = initUri.length;
        String id = segmentBase.getLabel();
        if (id == null) {
            // Without a label, sampleList must hold at least one entry, because get(0) on an empty
            // list throws.
            MediaEntry format = (MediaEntry) segmentBase.sampleList.get(0);
            id = JsonParser.resolve(format.url, initUri.referenceUri).toString();
        }
        Preconditions2.checkNotNull(resolve, "The uri must be set.");
        return new MediaItem(resolve, 0L, 1, null, EmptyCollections.EMPTY_MAP, j, j2, id, resolvedPositionInList);
    }
}
