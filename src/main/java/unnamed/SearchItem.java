/*
 * Immutable record of one search result: ids and keys, title and thumbnails, flags, type, category
 * names and tags. One constructor takes every field; the other takes a bitmask that swaps selected
 * arguments for defaults before delegating. copy rebuilds an item and can change isPaid and
 * isSaved. equals, hashCode and toString all cover the same twenty-one fields, so two items built
 * from equal values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItem extends BaseItem {
    public final String id;
    public final String title;
    public final String thumbUrl;
    public final String wideThumbUrl;
    public final boolean isPaid;
    public final boolean isLocked;
    public final boolean isSaved;
    public final boolean comingSoon;
    public final int type;
    public final String videoAssetId;
    public final String videoItemId;
    public final String key;
    public final String generalTheoryId;
    public final String generalExerciseId;
    public final String categoryName;
    public final String subcategoryName;
    public final String section;
    /**
     * isExercise has no argument in the masked constructor: there it is true unless bit 0x20000 is
     * set.
     */
    public final boolean isExercise;
    public final String exerciseCategoryTagName;
    public final String exerciseAreaTagName;
    public final String chapter;

    // Bits set in defaults select the default value for the matching argument
    public SearchItem(String id, String title, String thumbUrl, String wideThumbUrl, boolean isPaid, boolean isLocked,
            boolean isSaved, boolean comingSoon, int type, String videoAssetId, String videoItemId, String key,
            String generalTheoryId, String generalExerciseId, String categoryName, String subcategoryName,
            String section, String exerciseCategoryTagName, String exerciseAreaTagName, String chapter, int defaults) {
        // Mask bits: 0x4 makes thumbUrl null; 0x40 and 0x80 make isSaved and comingSoon false;
        // 0x1000 and 0x2000 make the general theory and exercise ids null; 0x4000, 0x8000 and
        // 0x10000 make the category, subcategory and section names empty; 0x40000 and 0x80000 make
        // the two tag names null. Every other argument passes through. Example: defaults 0x4044
        // (0x4000 + 0x40 + 0x4) gives a null thumbUrl, isSaved false, an empty categoryName and
        // isExercise true; adding 0x20000 makes isExercise false.
        this(id, title, (defaults & 0x4) != 0 ? null : thumbUrl, wideThumbUrl, isPaid, isLocked,
                (defaults & 0x40) != 0 ? false : isSaved, (defaults & 0x80) != 0 ? false : comingSoon, type,
                videoAssetId, videoItemId, key, (defaults & 0x1000) != 0 ? null : generalTheoryId,
                (defaults & 0x2000) != 0 ? null : generalExerciseId, (defaults & 0x4000) != 0 ? "" : categoryName,
                (defaults & 0x8000) != 0 ? "" : subcategoryName, (defaults & 0x10000) != 0 ? "" : section,
                (defaults & 0x20000) == 0, (defaults & 0x40000) != 0 ? null : exerciseCategoryTagName,
                (defaults & 0x80000) != 0 ? null : exerciseAreaTagName, chapter);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchItem)) {
            return false;
        }
        SearchItem item = (SearchItem) obj;
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, item.thumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wideThumbUrl, item.wideThumbUrl)) {
            return false;
        }
        if (this.isPaid != item.isPaid) {
            return false;
        }
        if (this.isLocked != item.isLocked) {
            return false;
        }
        if (this.isSaved != item.isSaved) {
            return false;
        }
        if (this.comingSoon != item.comingSoon) {
            return false;
        }
        if (this.type != item.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoAssetId, item.videoAssetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoItemId, item.videoItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, item.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalTheoryId, item.generalTheoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalExerciseId, item.generalExerciseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, item.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subcategoryName, item.subcategoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, item.section)) {
            return false;
        }
        if (this.isExercise != item.isExercise) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exerciseCategoryTagName, item.exerciseCategoryTagName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exerciseAreaTagName, item.exerciseAreaTagName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapter, item.chapter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String thumbUrl = this.thumbUrl;
        int thumbHash = (titleHash + (thumbUrl == null ? 0 : thumbUrl.hashCode())) * 31;
        String wideThumbUrl = this.wideThumbUrl;
        int flagsHash = StringUtils.mixBooleanHash(StringUtils.mixBooleanHash(StringUtils.mixBooleanHash(StringUtils.mixBooleanHash(
                (thumbHash + (wideThumbUrl == null ? 0 : wideThumbUrl.hashCode())) * 31, 31, this.isPaid), 31,
                this.isLocked), 31, this.isSaved), 31, this.comingSoon);
        int typeHash = StringUtils.mixIntHash(this.type, flagsHash, 31);
        String videoAssetId = this.videoAssetId;
        int assetHash = (typeHash + (videoAssetId == null ? 0 : videoAssetId.hashCode())) * 31;
        String videoItemId = this.videoItemId;
        int keyHash = StringUtils.mixString((assetHash + (videoItemId == null ? 0 : videoItemId.hashCode())) * 31, 31, this.key);
        String generalTheoryId = this.generalTheoryId;
        int theoryHash = (keyHash + (generalTheoryId == null ? 0 : generalTheoryId.hashCode())) * 31;
        String generalExerciseId = this.generalExerciseId;
        int sectionHash = StringUtils.mixBooleanHash(StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(
                (theoryHash + (generalExerciseId == null ? 0 : generalExerciseId.hashCode())) * 31, 31,
                this.categoryName), 31, this.subcategoryName), 31, this.section), 31, this.isExercise);
        String exerciseCategoryTagName = this.exerciseCategoryTagName;
        int categoryTagHash = (sectionHash
                + (exerciseCategoryTagName == null ? 0 : exerciseCategoryTagName.hashCode())) * 31;
        String exerciseAreaTagName = this.exerciseAreaTagName;
        int areaTagHash = (categoryTagHash + (exerciseAreaTagName != null ? exerciseAreaTagName.hashCode() : 0)) * 31;
        return this.chapter.hashCode() + areaTagHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = AnalyticsLogger.begin("Item(id=", this.id, ", title=", this.title, ", thumbUrl=");
        StringUtils.appendStrings(builder, this.thumbUrl, ", wideThumbUrl=", this.wideThumbUrl, ", isPaid=");
        StringUtils.appendPair(builder, this.isPaid, ", isLocked=", this.isLocked, ", isSaved=");
        StringUtils.appendPair(builder, this.isSaved, ", comingsoon=", this.comingSoon, ", type=");
        StringUtils.appendPair(builder, this.type, ", videoAssetId=", this.videoAssetId, ", videoItemId=");
        StringUtils.appendStrings(builder, this.videoItemId, ", key=", this.key, ", generalTheoryId=");
        StringUtils.appendStrings(builder, this.generalTheoryId, ", generalExerciseId=", this.generalExerciseId, ", categoryName=");
        StringUtils.appendStrings(builder, this.categoryName, ", subcategoryName=", this.subcategoryName, ", section=");
        StringUtils.appendWithExercise(this.section, ", isExercise=", ", exerciseCategoryTagName=", builder, this.isExercise);
        StringUtils.appendStrings(builder, this.exerciseCategoryTagName, ", exerciseAreaTagName=", this.exerciseAreaTagName, ", chapter=");
        return StringUtils.finish(this.chapter, ")", builder);
    }

    public SearchItem(String id, String title, String thumbUrl, String wideThumbUrl, boolean isPaid, boolean isLocked, boolean isSaved, boolean comingSoon, int type, String videoAssetId, String videoItemId, String key, String generalTheoryId, String generalExerciseId, String categoryName, String subcategoryName, String section, boolean isExercise, String exerciseCategoryTagName, String exerciseAreaTagName, String chapter) {
        // id, type and key also go to BaseItem. The three name fields are passed to StringUtils.requireAll
        // before any field is assigned.
        super(id, type, key);
        StringUtils.requireAll(categoryName, subcategoryName, section);
        this.id = id;
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.wideThumbUrl = wideThumbUrl;
        this.isPaid = isPaid;
        this.isLocked = isLocked;
        this.isSaved = isSaved;
        this.comingSoon = comingSoon;
        this.type = type;
        this.videoAssetId = videoAssetId;
        this.videoItemId = videoItemId;
        this.key = key;
        this.generalTheoryId = generalTheoryId;
        this.generalExerciseId = generalExerciseId;
        this.categoryName = categoryName;
        this.subcategoryName = subcategoryName;
        this.section = section;
        this.isExercise = isExercise;
        this.exerciseCategoryTagName = exerciseCategoryTagName;
        this.exerciseAreaTagName = exerciseAreaTagName;
        this.chapter = chapter;
    }

    /**
     * Every field is taken from item except two that mask controls. With bit 16 set isPaid is
     * kept, otherwise it becomes false; with bit 64 set isSaved is kept, otherwise the saved
     * argument is used. Example: copy(item, true, 16) keeps isPaid and marks the copy saved, while
     * copy(item, true, 80) keeps both flags and ignores saved. Here set bits keep the old value,
     * the reverse of the masked constructor. The result goes through the full constructor, so
     * requireAll runs again on the three names.
     */
    public static SearchItem copy(SearchItem item, boolean saved, int mask) {
        String id = item.id;
        String title = item.title;
        String thumbUrl = item.thumbUrl;
        String wideThumbUrl = item.wideThumbUrl;
        boolean isPaid = (mask & 16) != 0 ? item.isPaid : false;
        boolean isLocked = item.isLocked;
        boolean isSaved = (mask & 64) != 0 ? item.isSaved : saved;
        boolean comingSoon = item.comingSoon;
        int type = item.type;
        String videoAssetId = item.videoAssetId;
        String videoItemId = item.videoItemId;
        String key = item.key;
        String generalTheoryId = item.generalTheoryId;
        String generalExerciseId = item.generalExerciseId;
        String categoryName = item.categoryName;
        String subcategoryName = item.subcategoryName;
        String section = item.section;
        boolean isExercise = item.isExercise;
        String exerciseCategoryTagName = item.exerciseCategoryTagName;
        String exerciseAreaTagName = item.exerciseAreaTagName;
        String chapter = item.chapter;
        return new SearchItem(id, title, thumbUrl, wideThumbUrl, isPaid, isLocked, isSaved, comingSoon, type, videoAssetId, videoItemId, key, generalTheoryId, generalExerciseId, categoryName, subcategoryName, section, isExercise, exerciseCategoryTagName, exerciseAreaTagName, chapter);
    }
}
