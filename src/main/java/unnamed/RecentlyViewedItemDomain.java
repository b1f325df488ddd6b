/*
 * Immutable value record for one recently viewed item: ids, names, media and thumbnail URLs,
 * category and section strings, the paid and saved flags, and a list of primary filter ids. The
 * constructor passes every string to AnalyticsLogger.requireAllNotNull and null-checks the list.
 * equals and hashCode both cover all twenty-three fields in constructor order, and toString prints
 * them in that same order, so records built from the same arguments compare, hash and print
 * identically.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RecentlyViewedItemDomain
{
    public final String assetId;
    public final String assetUrl;
    public final String audioUrl;
    public final String categoryId;
    public final String categoryName;
    public final String chapter;
    public final String generalExerciseId;
    public final String generalTheoryId;
    public final String id;
    /**
     * isPaid and isSaved are the only primitive fields; equals compares them with == and hashCode
     * folds them through hashAddBoolean.
     */
    public final boolean isPaid;
    public final boolean isSaved;
    public final String itemId;
    public final String name;
    /**
     * Raw List that takes part in equals through the list's own equals, so two records match only
     * if the lists hold equal elements in the same order.
     */
    public final List primaryFilterIds;
    public final String previewAudioUrl;
    public final String previewSubtitlesUrl;
    public final String previewVideoUrl;
    public final String section;
    public final String subcategoryId;
    public final String subcategoryName;
    public final String subtitlesUrl;
    public final String thumbnailImageUrl;
    public final String wideThumbnailImageUrl;

    public RecentlyViewedItemDomain(final String id, final String chapter, final String assetId, final String itemId, final String name, final String thumbnailImageUrl, final String wideThumbnailImageUrl, final String assetUrl, final String audioUrl, final String subtitlesUrl, final String previewVideoUrl, final String previewAudioUrl, final String previewSubtitlesUrl, final boolean isPaid, final boolean isSaved, final String generalTheoryId, final String generalExerciseId, final String categoryId, final String subcategoryId, final String categoryName, final String subcategoryName, final String section, final List primaryFilterIds) {
        // All twenty string arguments go to requireAllNotNull in four calls of five, before any
        // field is assigned.
        AnalyticsLogger.requireAllNotNull(id, chapter, assetId, itemId, name);
        AnalyticsLogger.requireAllNotNull(thumbnailImageUrl, wideThumbnailImageUrl, assetUrl, audioUrl, subtitlesUrl);
        AnalyticsLogger.requireAllNotNull(previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, generalTheoryId, generalExerciseId);
        AnalyticsLogger.requireAllNotNull(categoryId, subcategoryId, categoryName, subcategoryName, section);
        // getClass() on a null list throws NullPointerException, so this line is the list's null
        // check.
        primaryFilterIds.getClass();
        this.id = id;
        this.chapter = chapter;
        this.assetId = assetId;
        this.itemId = itemId;
        this.name = name;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.wideThumbnailImageUrl = wideThumbnailImageUrl;
        this.assetUrl = assetUrl;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
        this.previewVideoUrl = previewVideoUrl;
        this.previewAudioUrl = previewAudioUrl;
        this.previewSubtitlesUrl = previewSubtitlesUrl;
        this.isPaid = isPaid;
        this.isSaved = isSaved;
        this.generalTheoryId = generalTheoryId;
        this.generalExerciseId = generalExerciseId;
        this.categoryId = categoryId;
        this.subcategoryId = subcategoryId;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
        this.section = section;
        this.primaryFilterIds = primaryFilterIds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentlyViewedItemDomain)) {
            return false;
        }
        final RecentlyViewedItemDomain recentlyViewedItemDomain = (RecentlyViewedItemDomain)o;
        // Strings and the list are compared with areEqual and the two flags with ==. The list is
        // compared by content, so two records with separately built but equal lists are equal.
        return Intrinsics.areEqual(this.id, recentlyViewedItemDomain.id) && Intrinsics.areEqual(this.chapter, recentlyViewedItemDomain.chapter) && Intrinsics.areEqual(this.assetId, recentlyViewedItemDomain.assetId) && Intrinsics.areEqual(this.itemId, recentlyViewedItemDomain.itemId) && Intrinsics.areEqual(this.name, recentlyViewedItemDomain.name) && Intrinsics.areEqual(this.thumbnailImageUrl, recentlyViewedItemDomain.thumbnailImageUrl) && Intrinsics.areEqual(this.wideThumbnailImageUrl, recentlyViewedItemDomain.wideThumbnailImageUrl) && Intrinsics.areEqual(this.assetUrl, recentlyViewedItemDomain.assetUrl) && Intrinsics.areEqual(this.audioUrl, recentlyViewedItemDomain.audioUrl) && Intrinsics.areEqual(this.subtitlesUrl, recentlyViewedItemDomain.subtitlesUrl) && Intrinsics.areEqual(this.previewVideoUrl, recentlyViewedItemDomain.previewVideoUrl) && Intrinsics.areEqual(this.previewAudioUrl, recentlyViewedItemDomain.previewAudioUrl) && Intrinsics.areEqual(this.previewSubtitlesUrl, recentlyViewedItemDomain.previewSubtitlesUrl) && this.isPaid == recentlyViewedItemDomain.isPaid && this.isSaved == recentlyViewedItemDomain.isSaved && Intrinsics.areEqual(this.generalTheoryId, recentlyViewedItemDomain.generalTheoryId) && Intrinsics.areEqual(this.generalExerciseId, recentlyViewedItemDomain.generalExerciseId) && Intrinsics.areEqual(this.categoryId, recentlyViewedItemDomain.categoryId) && Intrinsics.areEqual(this.subcategoryId, recentlyViewedItemDomain.subcategoryId) && Intrinsics.areEqual(this.categoryName, recentlyViewedItemDomain.categoryName) && Intrinsics.areEqual(this.subcategoryName, recentlyViewedItemDomain.subcategoryName) && Intrinsics.areEqual(this.section, recentlyViewedItemDomain.section) && Intrinsics.areEqual(this.primaryFilterIds, recentlyViewedItemDomain.primaryFilterIds);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, then passes the running value, the multiplier 31 and
        // each next field to hashAdd or hashAddBoolean in constructor order, and adds the list's
        // hash last with no further multiply. id is hashed directly, which relies on the
        // constructor's check; the fields match those in equals, so equal records get equal
        // hashes.
        return this.primaryFilterIds.hashCode() + StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(HashHelper2.hashAddBoolean(HashHelper2.hashAddBoolean(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(this.id.hashCode() * 31, 31, this.chapter), 31, this.assetId), 31, this.itemId), 31, this.name), 31, this.thumbnailImageUrl), 31, this.wideThumbnailImageUrl), 31, this.assetUrl), 31, this.audioUrl), 31, this.subtitlesUrl), 31, this.previewVideoUrl), 31, this.previewAudioUrl), 31, this.previewSubtitlesUrl), 31, this.isPaid), 31, this.isSaved), 31, this.generalTheoryId), 31, this.generalExerciseId), 31, this.categoryId), 31, this.subcategoryId), 31, this.categoryName), 31, this.subcategoryName), 31, this.section);
    }

    @Override
    public final String toString() {
        // Each appendPair call writes a value, the label of the next field, that field's value and
        // then the label after it, so every call starts where the previous one stopped and the
        // labels run in field order.
        final StringBuilder builder = AnalyticsLogger.newBuilder("RecentlyViewedItemDomain(id=", this.id, ", chapter=", this.chapter, ", assetId=");
        StringUtils.appendPair(builder, this.assetId, ", itemId=", this.itemId, ", name=");
        StringUtils.appendPair(builder, this.name, ", thumbnailImageUrl=", this.thumbnailImageUrl, ", wideThumbnailImageUrl=");
        StringUtils.appendPair(builder, this.wideThumbnailImageUrl, ", assetUrl=", this.assetUrl, ", audioUrl=");
        StringUtils.appendPair(builder, this.audioUrl, ", subtitlesUrl=", this.subtitlesUrl, ", previewVideoUrl=");
        StringUtils.appendPair(builder, this.previewVideoUrl, ", previewAudioUrl=", this.previewAudioUrl, ", previewSubtitlesUrl=");
        // The flag helpers take their arguments in a different order from appendPair, yet going by
        // their labels they print isPaid and then isSaved, which keeps the output in field order.
        StringUtils.appendWithFlag(this.previewSubtitlesUrl, ", isPaid=", ", isSaved=", builder, this.isPaid);
        AnalyticsLogger.appendFlag(", generalTheoryId=", this.generalTheoryId, ", generalExerciseId=", builder, this.isSaved);
        StringUtils.appendPair(builder, this.generalExerciseId, ", categoryId=", this.categoryId, ", subcategoryId=");
        StringUtils.appendPair(builder, this.subcategoryId, ", categoryName=", this.categoryName, ", subcategoryName=");
        StringUtils.appendPair(builder, this.subcategoryName, ", section=", this.section, ", primaryFilterIds=");
        // The list and the closing parenthesis are appended last, and the finished string is
        // returned.
        return CodecStrings.appendListAndBuild(builder, this.primaryFilterIds, ")");
    }
}
