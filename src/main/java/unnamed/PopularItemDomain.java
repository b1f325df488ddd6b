/*
 * Immutable value for one popular item: string identifiers, display text, preview URLs, a date,
 * saved and paid flags, category names and a list of filter ids. equals, hashCode and toString all
 * walk the same 26 fields in declaration order, so a new field must go into all three to keep
 * equal objects hashing alike. The constructor throws through getClass on a null category name or
 * filter list, and passes most other strings to check calls. Five ids are left free to be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PopularItemDomain {
    public final String id;
    public final String itemId;
    public final String assetId;
    public final String type;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String previewVideoUrl;
    public final String previewAudioUrl;
    public final String previewSubtitlesUrl;
    public final long date;
    public final boolean isSaved;
    public final boolean isPaid;
    public final String theoryId;
    /**
     * section, muscularId, skeletalId, mmplanId and mmplanDisplayId go to no check in the
     * constructor, and hashCode null-guards each of them, so null is an accepted value for these
     * five.
     */
    public final String section;
    public final String exerciseId;
    public final String muscularId;
    public final String skeletalId;
    public final String mmplanId;
    public final String mmplanDisplayId;
    public final String newsId;
    public final String generalTheoryId;
    public final String generalExerciseId;
    public final String categoryName;
    public final String subcategoryName;
    /**
     * Raw List compared with equals, so two items match only when their lists hold equal elements
     * in the same order.
     */
    public final List primaryFilterIds;

    /**
     * Parameter order differs from field order: isSaved is followed by theoryId and only then
     * isPaid, so positional callers must pass the paid flag after theoryId.
     */
    public PopularItemDomain(String id, String itemId, String assetId, String type, String title, String subtitle, String imageUrl, String previewVideoUrl, String previewAudioUrl, String previewSubtitlesUrl, long date, boolean isSaved, String theoryId, boolean isPaid, String section, String exerciseId, String muscularId, String skeletalId, String mmplanId, String mmplanDisplayId, String newsId, String generalTheoryId, String generalExerciseId, String categoryName, String subcategoryName, List primaryFilterIds) {
        AnalyticsLogger.checkNotNull(id, itemId, assetId, type, title);
        AnalyticsLogger.checkNotNull(subtitle, imageUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl);
        AnalyticsLogger.checkNotNull(theoryId, exerciseId, newsId, generalTheoryId, generalExerciseId);
        // getClass dereferences each argument and throws NullPointerException on null before any
        // field is assigned.
        categoryName.getClass();
        subcategoryName.getClass();
        primaryFilterIds.getClass();
        this.id = id;
        this.itemId = itemId;
        this.assetId = assetId;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.previewVideoUrl = previewVideoUrl;
        this.previewAudioUrl = previewAudioUrl;
        this.previewSubtitlesUrl = previewSubtitlesUrl;
        this.date = date;
        this.isSaved = isSaved;
        this.isPaid = isPaid;
        this.theoryId = theoryId;
        this.section = section;
        this.exerciseId = exerciseId;
        this.muscularId = muscularId;
        this.skeletalId = skeletalId;
        this.mmplanId = mmplanId;
        this.mmplanDisplayId = mmplanDisplayId;
        this.newsId = newsId;
        this.generalTheoryId = generalTheoryId;
        this.generalExerciseId = generalExerciseId;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
        this.primaryFilterIds = primaryFilterIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopularItemDomain)) {
            return false;
        }
        PopularItemDomain popularItemDomain = (PopularItemDomain) other;
        return Intrinsics.areEqual(this.id, popularItemDomain.id) &&
                Intrinsics.areEqual(this.itemId, popularItemDomain.itemId) &&
                Intrinsics.areEqual(this.assetId, popularItemDomain.assetId) &&
                Intrinsics.areEqual(this.type, popularItemDomain.type) &&
                Intrinsics.areEqual(this.title, popularItemDomain.title) &&
                Intrinsics.areEqual(this.subtitle, popularItemDomain.subtitle) &&
                Intrinsics.areEqual(this.imageUrl, popularItemDomain.imageUrl) &&
                Intrinsics.areEqual(this.previewVideoUrl, popularItemDomain.previewVideoUrl) &&
                Intrinsics.areEqual(this.previewAudioUrl, popularItemDomain.previewAudioUrl) &&
                Intrinsics.areEqual(this.previewSubtitlesUrl, popularItemDomain.previewSubtitlesUrl) &&
                this.date == popularItemDomain.date &&
                this.isSaved == popularItemDomain.isSaved &&
                this.isPaid == popularItemDomain.isPaid &&
                Intrinsics.areEqual(this.theoryId, popularItemDomain.theoryId) &&
                Intrinsics.areEqual(this.section, popularItemDomain.section) &&
                Intrinsics.areEqual(this.exerciseId, popularItemDomain.exerciseId) &&
                Intrinsics.areEqual(this.muscularId, popularItemDomain.muscularId) &&
                Intrinsics.areEqual(this.skeletalId, popularItemDomain.skeletalId) &&
                Intrinsics.areEqual(this.mmplanId, popularItemDomain.mmplanId) &&
                Intrinsics.areEqual(this.mmplanDisplayId, popularItemDomain.mmplanDisplayId) &&
                Intrinsics.areEqual(this.newsId, popularItemDomain.newsId) &&
                Intrinsics.areEqual(this.generalTheoryId, popularItemDomain.generalTheoryId) &&
                Intrinsics.areEqual(this.generalExerciseId, popularItemDomain.generalExerciseId) &&
                Intrinsics.areEqual(this.categoryName, popularItemDomain.categoryName) &&
                Intrinsics.areEqual(this.subcategoryName, popularItemDomain.subcategoryName) &&
                Intrinsics.areEqual(this.primaryFilterIds, popularItemDomain.primaryFilterIds);
    }

    @Override
    public final int hashCode() {
        int result = StringUtils.combineString(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineLong(
                StringUtils.combineString(StringUtils.combineString(StringUtils.combineString(StringUtils.combineString(
                StringUtils.combineString(StringUtils.combineString(StringUtils.combineString(StringUtils.combineString(
                StringUtils.combineString(this.id.hashCode() * 31, 31, this.itemId), 31, this.assetId), 31, this.type),
                31, this.title), 31, this.subtitle), 31, this.imageUrl), 31, this.previewVideoUrl), 31,
                this.previewAudioUrl), 31, this.previewSubtitlesUrl), 31, this.date), 31, this.isSaved), 31,
                this.isPaid), 31, this.theoryId);
        String section = this.section;
        // From section on, each nullable field adds its hash, or 0, before the multiply. With an
        // accumulator of 10 and section null, (10 + 0) * 31 gives 310, which then feeds the
        // exerciseId step.
        int withExerciseId = StringUtils.combineString((result + (section == null ? 0 : section.hashCode())) * 31, 31, this.exerciseId);
        String muscularId = this.muscularId;
        int withMuscularId = (withExerciseId + (muscularId == null ? 0 : muscularId.hashCode())) * 31;
        String skeletalId = this.skeletalId;
        int withSkeletalId = (withMuscularId + (skeletalId == null ? 0 : skeletalId.hashCode())) * 31;
        String mmplanId = this.mmplanId;
        int withMmplanId = (withSkeletalId + (mmplanId == null ? 0 : mmplanId.hashCode())) * 31;
        String mmplanDisplayId = this.mmplanDisplayId;
        // primaryFilterIds is added last with no further multiply, so lists with equal elements in
        // the same order contribute the same value.
        return this.primaryFilterIds.hashCode() + StringUtils.combineString(StringUtils.combineString(StringUtils.combineString(StringUtils.combineString(StringUtils.combineString((withMmplanId + (mmplanDisplayId != null ? mmplanDisplayId.hashCode() : 0)) * 31, 31, this.newsId), 31, this.generalTheoryId), 31, this.generalExerciseId), 31, this.categoryName), 31, this.subcategoryName);
    }

    @Override
    public final String toString() {
        StringBuilder builder = AnalyticsLogger.newBuilder("NewPopularItemDomain(id=", this.id, ", itemId=", this.itemId, ", assetId=");
        StringUtils.appendAll(builder, this.assetId, ", type=", this.type, ", title=");
        StringUtils.appendAll(builder, this.title, ", subtitle=", this.subtitle, ", imageUrl=");
        StringUtils.appendAll(builder, this.imageUrl, ", previewVideoUrl=", this.previewVideoUrl, ", previewAudioUrl=");
        StringUtils.appendAll(builder, this.previewAudioUrl, ", previewSubtitlesUrl=", this.previewSubtitlesUrl, ", date=");
        // date and the two flags go straight into the builder, so they print in decimal and
        // true/false form.
        builder.append(this.date);
        builder.append(", isSaved=");
        builder.append(this.isSaved);
        builder.append(", isPaid=");
        builder.append(this.isPaid);
        builder.append(", theoryId=");
        builder.append(this.theoryId);
        StringUtils.appendAll(builder, ", section=", this.section, ", exerciseId=", this.exerciseId);
        StringUtils.appendAll(builder, ", muscularId=", this.muscularId, ", skeletalId=", this.skeletalId);
        StringUtils.appendAll(builder, ", mmplanId=", this.mmplanId, ", mmplanDisplayId=", this.mmplanDisplayId);
        StringUtils.appendAll(builder, ", newsId=", this.newsId, ", generalTheoryId=", this.generalTheoryId);
        StringUtils.appendAll(builder, ", generalExerciseId=", this.generalExerciseId, ", categoryName=", this.categoryName);
        builder.append(", subcategoryName=");
        builder.append(this.subcategoryName);
        builder.append(", primaryFilterIds=");
        builder.append(this.primaryFilterIds);
        builder.append(")");
        return builder.toString();
    }

}
