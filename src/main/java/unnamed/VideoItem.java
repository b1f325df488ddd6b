/*
 * Immutable value record for one video: ids, index, media and thumbnail URLs, texts, category
 * data, two flags and a list of primary filter ids. Ten strings pass through requireAllNotNull and
 * subcategoryName and the list are null-checked, while the other nine strings may be null. equals,
 * hashCode and toString all cover the twenty-four fields in constructor order, and hashCode and
 * toString also insert a constant false for isSaved.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VideoItem
{
    public final String assetType;
    public final String assetUrl;
    public final String audioUrl;

    public final String categoryId;
    public final String categoryName;
    public final String description;
    /**
     * descriptionIsEnglish is the second flag beside isPaid; both are compared with == and appear
     * together in hashCode and toString.
     */
    public final boolean descriptionIsEnglish;
    public final String exerciseId;
    public final String generalExerciseId;
    public final String generalTheoryId;
    public final String id;
    public final boolean isPaid;
    /**
     * index is the only int field; equals compares it with ==, and hashCode folds it in right
     * after id through hashAddInt.
     */
    public final  int index;

    public final String name;
    public final String section;
    public final String subcategoryId;
    public final String subcategoryName;
    public final String subtitlesUrl;
    public final String theoryId;
    public final String thumbnailImageUrl;
    public final String type;
    public final String verticalId;
    public final String wideThumbnailImageUrl;
    /**
     * Raw List compared by content through List.equals, so element order matters.
     */
    public final List primaryFilterIds;


    public VideoItem(final String id, final int index, final String assetUrl, final String audioUrl, final String subtitlesUrl, final String description, final String type, final String theoryId, final String exerciseId, final String section, final boolean isPaid, final boolean descriptionIsEnglish, final String generalExerciseId, final String assetType, final String verticalId, final String name, final String wideThumbnailImageUrl, final String thumbnailImageUrl, final String subcategoryId, final String categoryId, final String generalTheoryId, final String categoryName, final String subcategoryName, final List primaryFilterIds) {
        // Only these ten strings, subcategoryName and the list are checked; the nine strings not
        // named here are stored even when null.
        AnalyticsLogger.requireAllNotNull(id, assetUrl, audioUrl, subtitlesUrl, description);
        AnalyticsLogger.requireAllNotNull(type, theoryId, exerciseId, section, categoryName);
        // getClass() on null throws NullPointerException, so these two lines are the null checks
        // for subcategoryName and the list.
        subcategoryName.getClass();
        primaryFilterIds.getClass();
        this.id = id;
        this.index = index;
        this.assetUrl = assetUrl;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
        this.description = description;
        this.type = type;
        this.theoryId = theoryId;
        this.exerciseId = exerciseId;
        this.section = section;
        this.isPaid = isPaid;
        this.descriptionIsEnglish = descriptionIsEnglish;
        this.generalExerciseId = generalExerciseId;
        this.assetType = assetType;
        this.verticalId = verticalId;
        this.name = name;
        this.wideThumbnailImageUrl = wideThumbnailImageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.subcategoryId = subcategoryId;
        this.categoryId = categoryId;
        this.generalTheoryId = generalTheoryId;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
        this.primaryFilterIds = primaryFilterIds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VideoItem) {
            final VideoItem videoItem = (VideoItem)o;
            // areEqual compares the nullable strings without dereferencing them, so two items with
            // null in the same optional fields can still be equal; index and the flags use ==.
            return Intrinsics.areEqual(this.id, videoItem.id) && this.index == videoItem.index && Intrinsics.areEqual(this.assetUrl, videoItem.assetUrl) && Intrinsics.areEqual(this.audioUrl, videoItem.audioUrl) && Intrinsics.areEqual(this.subtitlesUrl, videoItem.subtitlesUrl) && Intrinsics.areEqual(this.description, videoItem.description) && Intrinsics.areEqual(this.type, videoItem.type) && Intrinsics.areEqual(this.theoryId, videoItem.theoryId) && Intrinsics.areEqual(this.exerciseId, videoItem.exerciseId) && Intrinsics.areEqual(this.section, videoItem.section) && this.isPaid == videoItem.isPaid && this.descriptionIsEnglish == videoItem.descriptionIsEnglish && Intrinsics.areEqual(this.generalExerciseId, videoItem.generalExerciseId) && Intrinsics.areEqual(this.assetType, videoItem.assetType) && Intrinsics.areEqual(this.verticalId, videoItem.verticalId) && Intrinsics.areEqual(this.name, videoItem.name) && Intrinsics.areEqual(this.wideThumbnailImageUrl, videoItem.wideThumbnailImageUrl) && Intrinsics.areEqual(this.thumbnailImageUrl, videoItem.thumbnailImageUrl) && Intrinsics.areEqual(this.subcategoryId, videoItem.subcategoryId) && Intrinsics.areEqual(this.categoryId, videoItem.categoryId) && Intrinsics.areEqual(this.generalTheoryId, videoItem.generalTheoryId) && Intrinsics.areEqual(this.categoryName, videoItem.categoryName) && Intrinsics.areEqual(this.subcategoryName, videoItem.subcategoryName) && Intrinsics.areEqual(this.primaryFilterIds, videoItem.primaryFilterIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id is hashed directly because the constructor checks it; the eleven fields after it go
        // through the hash helpers with multiplier 31.
        final int i = this.id.hashCode() * 31;
        final int j = HashHelper2.hashAddBoolean(HashHelper2.hashAddBoolean(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(StringUtils.hashAdd(HashHelper2.hashAddInt(this.index, i, 31), 31, this.assetUrl), 31, this.audioUrl), 31, this.subtitlesUrl), 31, this.description), 31, this.type), 31, this.theoryId), 31, this.exerciseId), 31, this.section), 31, this.isPaid), 31, this.descriptionIsEnglish);
        final String generalExerciseId = this.generalExerciseId;
        // From here the nine unchecked strings are folded by hand as (running + hash) * 31, with 0
        // for null. For example, a null generalExerciseId gives i1 = j * 31.
        final int i1 = (j + (generalExerciseId == null ? 0 : generalExerciseId.hashCode())) * 31;
        final String assetType = this.assetType;
        final int i2 = (i1 + (assetType == null ? 0 : assetType.hashCode())) * 31;
        final String verticalId = this.verticalId;
        final int i3 = (i2 + (verticalId == null ? 0 : verticalId.hashCode())) * 31;
        final String name = this.name;
        final int i4 = (i3 + (name == null ? 0 : name.hashCode())) * 31;
        final String wideThumbnailImageUrl = this.wideThumbnailImageUrl;
        final int i5 = (i4 + (wideThumbnailImageUrl == null ? 0 : wideThumbnailImageUrl.hashCode())) * 31;
        final String thumbnailImageUrl = this.thumbnailImageUrl;
        final int i6 = (i5 + (thumbnailImageUrl == null ? 0 : thumbnailImageUrl.hashCode())) * 31;
        final String subcategoryId = this.subcategoryId;
        final int i7 = (i6 + (subcategoryId == null ? 0 : subcategoryId.hashCode())) * 31;
        final String categoryId = this.categoryId;
        final int i8 = (i7 + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        final String generalTheoryId = this.generalTheoryId;
        // isSaved is always false for a video
        final int f = StringUtils.hashAdd(StringUtils.hashAdd(HashHelper2.hashAddBoolean((i8 + (generalTheoryId == null ? 0 : generalTheoryId.hashCode())) * 31, 31, false), 31, this.categoryName), 31, this.subcategoryName);
        // The list's hash is added last with no further multiply; all fields used also appear in
        // equals, so equal items get equal hashes.
        return this.primaryFilterIds.hashCode() + f;
    }

    @Override
    public final String toString() {
        // The output starts with Video( rather than the class name, and newBuilderWithInt places
        // the index between the id and the assetUrl label.
        final StringBuilder builder = CodecStrings.newBuilderWithInt(this.index, "Video(id=", this.id, ", index=", ", assetUrl=");
        // Each appendPair writes a value, the next label, that field's value and the label after
        // it, so consecutive calls keep the fields in constructor order.
        StringUtils.appendPair(builder, this.assetUrl, ", audioUrl=", this.audioUrl, ", subtitlesUrl=");
        StringUtils.appendPair(builder, this.subtitlesUrl, ", description=", this.description, ", type=");
        StringUtils.appendPair(builder, this.type, ", theoryId=", this.theoryId, ", exerciseId=");
        StringUtils.appendPair(builder, this.exerciseId, ", section=", this.section, ", isPaid=");
        // appendFlags prints isPaid and descriptionIsEnglish between their labels.
        HashHelper2.appendFlags(builder, this.isPaid, ", descriptionIsEnglish=", this.descriptionIsEnglish, ", generalExerciseId=");
        StringUtils.appendPair(builder, this.generalExerciseId, ", assetType=", this.assetType, ", verticalId=");
        StringUtils.appendPair(builder, this.verticalId, ", name=", this.name, ", wideThumbnailImageUrl=");
        StringUtils.appendPair(builder, this.wideThumbnailImageUrl, ", thumbnailImageUrl=", this.thumbnailImageUrl, ", subcategoryId=");
        StringUtils.appendPair(builder, this.subcategoryId, ", categoryId=", this.categoryId, ", generalTheoryId=");
        // isSaved=false is fixed text here, matching the constant false folded into hashCode.
        StringUtils.appendPair(builder, this.generalTheoryId, ", isSaved=false, categoryName=", this.categoryName, ", subcategoryName=");
        // subcategoryName, the list and the closing parenthesis finish the string.
        return CodecStrings.appendWithListAndBuild(this.subcategoryName, ", primaryFilterIds=", ")", builder, this.primaryFilterIds);
    }
}
