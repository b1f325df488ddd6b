/*
 * Immutable value record describing one enrichment video. It holds the ids linking it to a theory,
 * a general theory, an exercise and a subcategory; display texts such as name, description,
 * section and category names; thumbnail, asset, audio and subtitle URLs; a position index; and a
 * paid flag. The constructor passes all fifteen string parameters through requireAllNonNull before
 * storing them. equals, hashCode and toString each walk the same seventeen fields in the same
 * order, so adding or removing a field means updating all four members together to keep equality,
 * hashing and the printed form consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnrichmentVideoDomain {
    public final String assetUrl;
    public final String audioUrl;
    public final String categoryName;
    public final String description;
    public final String exerciseId;
    public final String generalTheoryId;
    public final String id;
    /**
     * Position of the video. It counts in equality and hashing like every other field, so two
     * records that differ only in index are unequal.
     */
    public final int index;
    /**
     * Compared by value in equals and folded into the hash through hashBoolean.
     */
    public final boolean isPaid;
    public final String name;
    public final String section;
    public final String subcategoryId;
    public final String subcategoryName;
    public final String subtitlesUrl;
    public final String theoryId;
    public final String thumbnailImageUrl;
    public final String wideThumbnailImageUrl;

    public EnrichmentVideoDomain(String id, int index, String generalTheoryId, String name, String thumbnailImageUrl, String wideThumbnailImageUrl, String subcategoryId, String theoryId, boolean isPaid, String exerciseId, String assetUrl, String audioUrl, String subtitlesUrl, String description, String section, String categoryName, String subcategoryName) {
        // Checks the fifteen string parameters in three groups of five; index and isPaid are
        // primitives and are not passed to these checks.
        AnalyticsLogger.requireAllNonNull(id, generalTheoryId, name, thumbnailImageUrl, wideThumbnailImageUrl);
        AnalyticsLogger.requireAllNonNull(subcategoryId, theoryId, exerciseId, assetUrl, audioUrl);
        AnalyticsLogger.requireAllNonNull(subtitlesUrl, description, section, categoryName, subcategoryName);
        this.id = id;
        this.generalTheoryId = generalTheoryId;
        this.index = index;
        this.name = name;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.wideThumbnailImageUrl = wideThumbnailImageUrl;
        this.subcategoryId = subcategoryId;
        this.theoryId = theoryId;
        this.isPaid = isPaid;
        this.exerciseId = exerciseId;
        this.assetUrl = assetUrl;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
        this.description = description;
        this.section = section;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnrichmentVideoDomain)) {
            return false;
        }
        EnrichmentVideoDomain enrichmentVideoDomain = (EnrichmentVideoDomain) o;
        // Compares fields in constructor order, strings through areEqual and the int and boolean
        // with ==, and stops at the first mismatch.
        return Intrinsics.areEqual(this.id, enrichmentVideoDomain.id) && Intrinsics.areEqual(this.generalTheoryId, enrichmentVideoDomain.generalTheoryId) && this.index == enrichmentVideoDomain.index && Intrinsics.areEqual(this.name, enrichmentVideoDomain.name) && Intrinsics.areEqual(this.thumbnailImageUrl, enrichmentVideoDomain.thumbnailImageUrl) && Intrinsics.areEqual(this.wideThumbnailImageUrl, enrichmentVideoDomain.wideThumbnailImageUrl) && Intrinsics.areEqual(this.subcategoryId, enrichmentVideoDomain.subcategoryId) && Intrinsics.areEqual(this.theoryId, enrichmentVideoDomain.theoryId) && this.isPaid == enrichmentVideoDomain.isPaid && Intrinsics.areEqual(this.exerciseId, enrichmentVideoDomain.exerciseId) && Intrinsics.areEqual(this.assetUrl, enrichmentVideoDomain.assetUrl) && Intrinsics.areEqual(this.audioUrl, enrichmentVideoDomain.audioUrl) && Intrinsics.areEqual(this.subtitlesUrl, enrichmentVideoDomain.subtitlesUrl) && Intrinsics.areEqual(this.description, enrichmentVideoDomain.description) && Intrinsics.areEqual(this.section, enrichmentVideoDomain.section) && Intrinsics.areEqual(this.categoryName, enrichmentVideoDomain.categoryName) && Intrinsics.areEqual(this.subcategoryName, enrichmentVideoDomain.subcategoryName);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with id times 31, then folds in generalTheoryId.
        int hash = StringUtils.hashString(this.id.hashCode() * 31, 31, this.generalTheoryId);
        // Read the nested calls from the inside out: starting from index and the seed, each helper
        // folds one more field into the running value with multiplier 31, in the same order equals
        // uses, ending with categoryName at the outermost call.
        int hash2 = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(HashHelper2.hashBoolean(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(HashHelper2.hashInt(this.index, hash, 31), 31, this.name), 31, this.thumbnailImageUrl), 31, this.wideThumbnailImageUrl), 31, this.subcategoryId), 31, this.theoryId), 31, this.isPaid), 31, this.exerciseId), 31, this.assetUrl), 31, this.audioUrl), 31, this.subtitlesUrl), 31, this.description), 31, this.section), 31, this.categoryName);
        // subcategoryName is added last without a further multiply, which completes the chain over
        // all seventeen fields.
        return this.subcategoryName.hashCode() + hash2;
    }

    @Override
    public String toString() {
        // Builds a rendering such as EnrichmentVideoDomain(id=..., generalTheoryId=...,
        // index=...). Each helper call appends values and labels, and the trailing label of one
        // call names the first value appended by the next call.
        StringBuilder builder = AnalyticsLogger.startBuilder("EnrichmentVideoDomain(id=", this.id, ", generalTheoryId=", this.generalTheoryId, ", index=");
        HashHelper2.appendIntField(builder, this.index, ", name=", this.name, ", thumbnailImageUrl=");
        StringUtils.appendFields(builder, this.thumbnailImageUrl, ", wideThumbnailImageUrl=", this.wideThumbnailImageUrl, ", subcategoryId=");
        StringUtils.appendFields(builder, this.subcategoryId, ", theoryId=", this.theoryId, ", isPaid=");
        // The ", isPaid=" label was appended by the previous call, so this call appends the isPaid
        // value followed by the exerciseId pair and the ", assetUrl=" label; its argument order
        // differs from the neighbouring helpers.
        AnalyticsLogger.appendBoolean(", exerciseId=", this.exerciseId, ", assetUrl=", builder, this.isPaid);
        StringUtils.appendFields(builder, this.assetUrl, ", audioUrl=", this.audioUrl, ", subtitlesUrl=");
        StringUtils.appendFields(builder, this.subtitlesUrl, ", description=", this.description, ", section=");
        StringUtils.appendFields(builder, this.section, ", categoryName=", this.categoryName, ", subcategoryName=");
        // Appends the final value and the closing parenthesis, then returns the finished string.
        return StringUtils.appendEnd(this.subcategoryName, ")", builder);
    }
}
