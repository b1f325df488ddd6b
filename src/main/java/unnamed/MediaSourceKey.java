/*
 * Value key for a media source, built from a URI, an optional media id and a revision taken from a
 * holder, and compared on all three.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public class MediaSourceKey {

    static {
        AnalyticsLogger.register(0, 1, 2, 3, 4);
        AudioFormatUtils.intToKey(5);
        AudioFormatUtils.intToKey(6);
    }

    public final Uri uri;
    public final String mediaId;
    public final int revision;

    /**
     * The URI, id and revision come from the holder's store, lock and limit fields; the casts
     * throw if those fields hold other types.
     */
    public MediaSourceKey(BitmapPoolHolder mediaItem) {
        this.uri = (Uri) mediaItem.store;
        this.mediaId = (String) mediaItem.lock;
        this.revision = mediaItem.limit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaSourceKey)) {
            return false;
        }
        MediaSourceKey key = (MediaSourceKey) o;

        // uri must be non-null; mediaId may be null and is compared null-safely.
        return this.uri.equals(key.uri)
                && Objects.equals(this.mediaId, key.mediaId)
                && this.revision == key.revision;
    }

    @Override
    public final int hashCode() {
        int i = this.uri.hashCode() * 31;

        String str = this.mediaId;
        if (str != null) {
            i += str.hashCode();
        }
        // A null mediaId adds 0. 961 and 29791 are 31² and 31³, and equal keys still hash equally
        // because only compared fields feed the hash.
        return ((i * 961) + this.revision) * 29791;
    }
}
