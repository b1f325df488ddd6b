/*
 * Immutable value holding the display and navigation data of one content item: ids, names,
 * thumbnails, media URLs, flags and filter lists. The second constructor takes a bit mask and
 * forwards to the first, swapping selected arguments for defaults. equals compares all 27 fields,
 * and hashCode combines the same fields, so two previews with equal fields hash alike. toString
 * prints every field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ItemPreview {
    /**
     * Must be non-null, since hashCode calls hashCode on it directly. The same holds for name,
     * thumbnailUrl, filters, firstVideo, generalExerciseId, categoryName, subcategoryName and
     * primaryFilterIds. The other reference fields may be null.
     */
    public final String itemId;

    public final String name;

    public final boolean isPaid;

    public final boolean comingSoon;

    public final String thumbnailUrl;

    public final String wideThumbnailImageUrl;

    /**
     * Kept as a raw List and compared with List.equals, so element order matters for equality;
     * primaryFilterIds behaves the same way.
     */
    public final List filters;

    public final String firstVideo;

    public final boolean isSaved;

    public final String generalExerciseId;

    public final boolean isLocked;

    public final String verticalId;

    public final String subcategoryId;

    public final String categoryId;

    public final String generalTheoryId;

    public final String theoryId;

    public final String exerciseId;

    public final String section;

    public final String assetUrl;

    public final String subtitlesUrl;

    public final String audioUrl;

    /**
     * The defaults constructor gives this field and subcategoryName a non-null default, unlike its
     * other defaulted fields, which become null.
     */
    public final String categoryName;

    public final String subcategoryName;

    public final String createdBy;

    public final String exerciseCategoryTagName;

    public final String exerciseAreaTagName;

    public final List primaryFilterIds;

    /**
     * Stores each argument unchanged without checks. A null in a field that hashCode dereferences
     * is accepted here and fails only when the object is hashed.
     */
    public ItemPreview(String itemId, String name, boolean isPaid, boolean comingSoon, String thumbnailUrl,
            String wideThumbnailImageUrl, List filters, String firstVideo, boolean isSaved, String generalExerciseId,
            boolean isLocked, String verticalId, String subcategoryId, String categoryId, String generalTheoryId,
            String theoryId, String exerciseId, String section, String assetUrl, String subtitlesUrl, String audioUrl,
            String categoryName, String subcategoryName, String createdBy, String exerciseCategoryTagName,
            String exerciseAreaTagName, List primaryFilterIds) {
        this.itemId = itemId;
        this.name = name;
        this.isPaid = isPaid;
        this.comingSoon = comingSoon;
        this.thumbnailUrl = thumbnailUrl;
        this.wideThumbnailImageUrl = wideThumbnailImageUrl;
        this.filters = filters;
        this.firstVideo = firstVideo;
        this.isSaved = isSaved;
        this.generalExerciseId = generalExerciseId;
        this.isLocked = isLocked;
        this.verticalId = verticalId;
        this.subcategoryId = subcategoryId;
        this.categoryId = categoryId;
        this.generalTheoryId = generalTheoryId;
        this.theoryId = theoryId;
        this.exerciseId = exerciseId;
        this.section = section;
        this.assetUrl = assetUrl;
        this.subtitlesUrl = subtitlesUrl;
        this.audioUrl = audioUrl;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
        this.createdBy = createdBy;
        this.exerciseCategoryTagName = exerciseCategoryTagName;
        this.exerciseAreaTagName = exerciseAreaTagName;
        this.primaryFilterIds = primaryFilterIds;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ItemPreview(String itemId, String name, boolean isPaid, boolean comingSoon, String thumbnailUrl,
            String wideThumbnailImageUrl, List filters, String firstVideo, boolean isSaved, String generalExerciseId,
            boolean isLocked, String verticalId, String subcategoryId, String categoryId, String generalTheoryId,
            String theoryId, String exerciseId, String section, String assetUrl, String subtitlesUrl, String audioUrl,
            String categoryName, String subcategoryName, String createdBy, String exerciseCategoryTagName,
            String exerciseAreaTagName, List primaryFilterIds, int defaultsMask) {
        // Example: mask 0x801 nulls verticalId through bit 0x800 and ignores bit 0x1, and mask
        // 0x200000 replaces categoryName with its default. Bits 0x1 to 0x400, bit 0x10000 and bits
        // from 0x1000000 up are never read. So itemId through isLocked, exerciseId and the last
        // three arguments always pass through as given.
        this(itemId, name, isPaid, comingSoon, thumbnailUrl, wideThumbnailImageUrl, filters, firstVideo, isSaved,
                generalExerciseId, isLocked,
                (defaultsMask & 0x800) != 0 ? null : verticalId,
                (defaultsMask & 0x1000) != 0 ? null : subcategoryId,
                (defaultsMask & 0x2000) != 0 ? null : categoryId,
                (defaultsMask & 0x4000) != 0 ? null : generalTheoryId,
                (defaultsMask & 0x8000) != 0 ? null : theoryId,
                exerciseId,
                (defaultsMask & 0x20000) != 0 ? null : section,
                (defaultsMask & 0x40000) != 0 ? null : assetUrl,
                (defaultsMask & 0x80000) != 0 ? null : subtitlesUrl,
                (defaultsMask & 0x100000) != 0 ? null : audioUrl,
                (defaultsMask & 0x200000) != 0 ? "" : categoryName,
                (defaultsMask & 0x400000) != 0 ? "" : subcategoryName,
                (defaultsMask & 0x800000) != 0 ? null : createdBy,
                exerciseCategoryTagName, exerciseAreaTagName, primaryFilterIds);
    }

    @Override
    public final String toString() {
        // Labels itemId as "id" and comingSoon as "comingsoon"; null fields print as "null".
        return "ItemPreview(id=" + this.itemId + ", name=" + this.name + ", isPaid=" + this.isPaid + ", comingsoon=" + this.comingSoon + ", thumbnailUrl=" + this.thumbnailUrl + ", wideThumbnailImageUrl=" + this.wideThumbnailImageUrl + ", filters=" + this.filters + ", firstVideo=" + this.firstVideo + ", isSaved=" + this.isSaved + ", generalExerciseId=" + this.generalExerciseId + ", isLocked=" + this.isLocked + ", verticalId=" + this.verticalId + ", subcategoryId=" + this.subcategoryId + ", categoryId=" + this.categoryId + ", generalTheoryId=" + this.generalTheoryId + ", theoryId=" + this.theoryId + ", exerciseId=" + this.exerciseId + ", section=" + this.section + ", assetUrl=" + this.assetUrl + ", subtitlesUrl=" + this.subtitlesUrl + ", audioUrl=" + this.audioUrl + ", categoryName=" + this.categoryName + ", subcategoryName=" + this.subcategoryName + ", createdBy=" + this.createdBy + ", exerciseCategoryTagName=" + this.exerciseCategoryTagName + ", exerciseAreaTagName=" + this.exerciseAreaTagName + ", primaryFilterIds=" + this.primaryFilterIds + ")";
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and then multiplies by 31, and int overflow wraps
        // silently. Boolean.hashCode gives 1231 for true and 1237 for false. Example: an itemId
        // hash of 1 and a name hash of 2 give (1*31+2)*31 = 1023 before isPaid is added.
        int result = (this.itemId.hashCode() * 31 + this.name.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isPaid)) * 31;
        result = (result + Boolean.hashCode(this.comingSoon)) * 31;
        result = (result + this.thumbnailUrl.hashCode()) * 31;
        result = (result + (this.wideThumbnailImageUrl == null ? 0 : this.wideThumbnailImageUrl.hashCode())) * 31;
        result = (result + this.filters.hashCode()) * 31;
        result = (result + this.firstVideo.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isSaved)) * 31;
        result = (result + this.generalExerciseId.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.isLocked)) * 31;
        // Nullable fields contribute 0 when null, which matches equals, where two nulls count as
        // equal.
        result = (result + (this.verticalId == null ? 0 : this.verticalId.hashCode())) * 31;
        result = (result + (this.subcategoryId == null ? 0 : this.subcategoryId.hashCode())) * 31;
        result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        result = (result + (this.generalTheoryId == null ? 0 : this.generalTheoryId.hashCode())) * 31;
        result = (result + (this.theoryId == null ? 0 : this.theoryId.hashCode())) * 31;
        result = (result + (this.exerciseId == null ? 0 : this.exerciseId.hashCode())) * 31;
        result = (result + (this.section == null ? 0 : this.section.hashCode())) * 31;
        result = (result + (this.assetUrl == null ? 0 : this.assetUrl.hashCode())) * 31;
        result = (result + (this.subtitlesUrl == null ? 0 : this.subtitlesUrl.hashCode())) * 31;
        result = (result + (this.audioUrl == null ? 0 : this.audioUrl.hashCode())) * 31;
        result = (result + this.categoryName.hashCode()) * 31;
        result = (result + this.subcategoryName.hashCode()) * 31;
        result = (result + (this.createdBy == null ? 0 : this.createdBy.hashCode())) * 31;
        result = (result + (this.exerciseCategoryTagName == null ? 0 : this.exerciseCategoryTagName.hashCode())) * 31;
        result = (result + (this.exerciseAreaTagName == null ? 0 : this.exerciseAreaTagName.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return this.primaryFilterIds.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true. A null or non-ItemPreview argument fails instanceof and
        // returns false.
        if (this != o) {
            if (o instanceof ItemPreview) {
                // Fields are compared in declaration order, and && stops at the first mismatch.
                // Booleans compare with == and references through Objects.equals.
                ItemPreview other = (ItemPreview) o;
                // Objects.equals treats two nulls as equal.
                if (Objects.equals(this.itemId, other.itemId) && Objects.equals(this.name, other.name) && this.isPaid == other.isPaid && this.comingSoon == other.comingSoon && Objects.equals(this.thumbnailUrl, other.thumbnailUrl) && Objects.equals(this.wideThumbnailImageUrl, other.wideThumbnailImageUrl) && Objects.equals(this.filters, other.filters) && Objects.equals(this.firstVideo, other.firstVideo) && this.isSaved == other.isSaved && Objects.equals(this.generalExerciseId, other.generalExerciseId) && this.isLocked == other.isLocked && Objects.equals(this.verticalId, other.verticalId) && Objects.equals(this.subcategoryId, other.subcategoryId) && Objects.equals(this.categoryId, other.categoryId) && Objects.equals(this.generalTheoryId, other.generalTheoryId) && Objects.equals(this.theoryId, other.theoryId) && Objects.equals(this.exerciseId, other.exerciseId) && Objects.equals(this.section, other.section) && Objects.equals(this.assetUrl, other.assetUrl) && Objects.equals(this.subtitlesUrl, other.subtitlesUrl) && Objects.equals(this.audioUrl, other.audioUrl) && Objects.equals(this.categoryName, other.categoryName) && Objects.equals(this.subcategoryName, other.subcategoryName) && Objects.equals(this.createdBy, other.createdBy) && Objects.equals(this.exerciseCategoryTagName, other.exerciseCategoryTagName) && Objects.equals(this.exerciseAreaTagName, other.exerciseAreaTagName) && Objects.equals(this.primaryFilterIds, other.primaryFilterIds)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
