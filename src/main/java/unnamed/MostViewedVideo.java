/*
 * Immutable record of a video entry with sixteen fields: identifiers, names, thumbnail and preview
 * URLs, flags, a position index and a category name. copy builds a new instance that differs only
 * in isSaved and categoryName, each chosen by a bit in a mask. equals compares every field, and
 * hashCode folds every field with multiplier 31. Null checks go through getClass or the private
 * checkNotNull helper, and either one throws NullPointerException on null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MostViewedVideo {
    public final String id;
    public final String name;
    public final boolean isPaid;
    public final boolean isLocked;
    public final String subcategoryName;
    public final String subcategoryId;
    public final String thumbnailUrl;
    public final String wideThumbnailUrl;
    public final String previewVideoUrl;
    public final String previewAudioUrl;
    public final String previewSubtitlesUrl;
    public final boolean comingSoon;
    public final int index;
    public final boolean isSaved;
    public final String generalTheoryId;
    public final String categoryName;

    public MostViewedVideo(
            final String id, final String name, final boolean isPaid, final boolean isLocked,
            final String subcategoryName, final String subcategoryId, final String thumbnailUrl,
            final String wideThumbnailUrl, final String previewVideoUrl, final String previewAudioUrl,
            final String previewSubtitlesUrl,final boolean comingSoon,
            final int index, final boolean isSaved, final String generalTheoryId, final String categoryName) {
        // Ten string arguments are checked across these two calls, and categoryName is not among
        // them.
        checkNotNull(id, name, subcategoryName, subcategoryId, thumbnailUrl);
        checkNotNull(wideThumbnailUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, generalTheoryId);
        this.id = id;
        this.name = name;
        this.isPaid = isPaid;
        this.isLocked = isLocked;
        this.subcategoryName = subcategoryName;
        this.subcategoryId = subcategoryId;
        this.thumbnailUrl = thumbnailUrl;
        this.wideThumbnailUrl = wideThumbnailUrl;
        this.previewVideoUrl = previewVideoUrl;
        this.previewAudioUrl = previewAudioUrl;
        this.previewSubtitlesUrl = previewSubtitlesUrl;
        this.comingSoon = comingSoon;
        this.index = index;
        this.isSaved = isSaved;
        this.generalTheoryId = generalTheoryId;
        this.categoryName = categoryName;
    }

    /**
     * Every field except two is taken from video. For isSaved (bit 0x2000) and categoryName (bit
     * 0x8000), a set bit keeps the original value and a clear bit takes the argument. For example,
     * mask 0x2000 keeps video.isSaved and takes the new categoryName, while mask 0 takes both
     * arguments. Other mask bits are ignored.
     */
    public static MostViewedVideo copy(MostViewedVideo video, boolean isSaved, String categoryName, int mask) {
        String id = video.id;
        String name = video.name;
        boolean isPaid = video.isPaid;
        boolean isLocked = video.isLocked;
        String subcategoryName = video.subcategoryName;
        String subcategoryId = video.subcategoryId;
        String thumbnailUrl = video.thumbnailUrl;
        String wideThumbnailUrl = video.wideThumbnailUrl;
        String previewVideoUrl = video.previewVideoUrl;
        String previewAudioUrl = video.previewAudioUrl;
        String previewSubtitlesUrl = video.previewSubtitlesUrl;
        boolean comingSoon = video.comingSoon;
        int index = video.index;
        boolean savedValue = (mask & 0x2000) != 0 ? video.isSaved : isSaved;
        String generalTheoryId = video.generalTheoryId;
        String categoryId = (mask & 0x8000) != 0 ? video.categoryName : categoryName;

        // The values are checked again before construction. Every field except categoryId and the
        // primitives comes from an instance whose constructor already checked it.
        id.getClass();
        name.getClass();
        subcategoryName.getClass();
        subcategoryId.getClass();
        checkNotNull(thumbnailUrl, wideThumbnailUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl);
        generalTheoryId.getClass();
        // The chosen category must be non-null. Passing a null categoryName with bit 0x8000 clear
        // therefore throws here.
        categoryId.getClass();

        return new MostViewedVideo(id, name, isPaid, isLocked, subcategoryName, subcategoryId, thumbnailUrl, wideThumbnailUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, comingSoon, index, savedValue, generalTheoryId, categoryId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MostViewedVideo) {
                MostViewedVideo anotherVideo = (MostViewedVideo)other;
                // Booleans and index are compared with ==. Strings are compared through
                // Intrinsics.areEqual, except categoryName, which calls equals on this instance's
                // value.
                if (Intrinsics.areEqual(id, anotherVideo.id) && Intrinsics.areEqual(name, anotherVideo.name) && isPaid == anotherVideo.isPaid && isLocked == anotherVideo.isLocked && Intrinsics.areEqual(subcategoryName, anotherVideo.subcategoryName) && Intrinsics.areEqual(subcategoryId, anotherVideo.subcategoryId) && Intrinsics.areEqual(thumbnailUrl, anotherVideo.thumbnailUrl) && Intrinsics.areEqual(wideThumbnailUrl, anotherVideo.wideThumbnailUrl) && Intrinsics.areEqual(previewVideoUrl, anotherVideo.previewVideoUrl) && Intrinsics.areEqual(previewAudioUrl, anotherVideo.previewAudioUrl) && Intrinsics.areEqual(previewSubtitlesUrl, anotherVideo.previewSubtitlesUrl) && comingSoon == anotherVideo.comingSoon && index == anotherVideo.index && isSaved == anotherVideo.isSaved && Intrinsics.areEqual(generalTheoryId, anotherVideo.generalTheoryId) && categoryName.equals(anotherVideo.categoryName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 through the StringUtils mix
        // helpers, starting from id.hashCode() * 31. The chain is split into head and tail only
        // for readability.
        final int head = StringUtils.mixBooleanHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixBooleanHash(StringUtils.mixBooleanHash(StringUtils.mixHash(id.hashCode() * 31, 31, name), 31, isPaid), 31, isLocked), 31, subcategoryName), 31, subcategoryId), 31, thumbnailUrl), 31, wideThumbnailUrl), 31, previewVideoUrl), 31, previewAudioUrl), 31, previewSubtitlesUrl), 31, comingSoon);
        final int tail = StringUtils.mixHash(StringUtils.mixBooleanHash(StringUtils.mixIntHash(index, head, 31), 31, isSaved), 31, generalTheoryId);
        // categoryName's hash is added last with no further multiply by 31.
        return categoryName.hashCode() + tail;
    }

    @Override
    public final String toString() {
        // The label for comingSoon is printed as comingsoon, in lower case.
        return "MostViewedVideo(id=" + id +
                ", name=" + name +
                ", isPaid=" + isPaid +
                ", isLocked=" + isLocked +
                ", " + "subcategoryName=" + subcategoryName +
                ", subcategoryId=" + subcategoryId +
                ", " + "thumbnailUrl=" + thumbnailUrl +
                ", wideThumbnailUrl=" + wideThumbnailUrl +
                ", " + "previewVideoUrl=" + previewVideoUrl +
                ", previewAudioUrl=" + previewAudioUrl +
                ", " + "previewSubtitlesUrl=" + previewSubtitlesUrl +
                ", comingsoon=" + comingSoon +
                ", " + "index=" + index +
                ", isSaved=" + isSaved +
                ", " + "generalTheoryId=" + generalTheoryId +
                ", categoryName=" + categoryName +
                ")";
    }

    /** Throws NullPointerException when any of the given values is null. */
    private static void checkNotNull(Object... values) {
        // The check stops at the first null value, because getClass on that value throws.
        for (Object value : values) {
            value.getClass();
        }
    }
}
