/*
 * Immutable description of one media item: URI, normalized MIME type, track list, label, attribute
 * list and duration in microseconds. Equality and hashing cover those six fields. The MIME type
 * and label may be null, but the URI, track list and attribute list must be non-null for equals
 * and hashCode to work.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaItemEntry {
    static {
        AnalyticsLogger.listOf(0, 1, 2, 3, 4);
        AudioFormatUtils.intToKey(5);
        AudioFormatUtils.intToKey(6);
        AudioFormatUtils.intToKey(7);
    }

    public final ImmutableLists attributes;
    public final long durationUs;
    public final String label;
    public final String mimeType;
    public final List tracks;
    public final Uri uri;

    public MediaItemEntry(Uri uri, String str, ArrayUtils arrayUtils, List list, String str2, ImmutableLists attributes, long durationUs) {
        this.uri = uri;
        // The value stored and compared by equals is whatever normalizeMimeType returns.
        this.mimeType = MimeTypes.normalizeMimeType(str);
        this.tracks = list;
        this.label = str2;
        this.attributes = attributes;
        ImmutableSetBuilder builder = ImmutableLists.builder();
        for (int i = 0; i < attributes.size(); i++) {
            MediaSourceKey sourceKey = (MediaSourceKey) attributes.get(i);
            EntryBuilder entryBuilder = new EntryBuilder(6);
            entryBuilder.uri = sourceKey.uri;
            entryBuilder.mediaId = sourceKey.mediaId;
            entryBuilder.revision = sourceKey.revision;
            builder.add(new SourceEntry(entryBuilder));
        }
        builder.build();
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaItemEntry) {
                MediaItemEntry other = (MediaItemEntry) obj;
                return this.uri.equals(other.uri) && Objects.equals(this.mimeType, other.mimeType) && Objects.equals(null, null) && this.tracks.equals(other.tracks) && Objects.equals(this.label, other.label) && this.attributes.equals(other.attributes) && this.durationUs == other.durationUs;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.uri.hashCode() * 31;
        String str = this.mimeType;
        // 29791 is 31 cubed, so the MIME-type term is shifted by three multipliers before tracks
        // is added.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 29791;
        int iHashCode3 = (this.tracks.hashCode() + iHashCode2) * 31;
        String label = this.label;
        int iHashCode4 = (iHashCode3 + (label != null ? label.hashCode() : 0)) * 31;
        // The sum is widened to long so the duration is added at full width, and the result is
        // then truncated to int.
        return (int) ((this.attributes.hashCode() + iHashCode4) * 31 * 31L + this.durationUs);
    }
}
