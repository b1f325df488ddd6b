/*
 * Immutable record of a recommended item: ids, names, media and preview links, category labels,
 * and paid, locked and saved flags. copyWithSaved builds a new item that differs only in isSaved.
 * equals compares all 24 fields, hashCode folds all of them with multiplier 31, and toString lists
 * each one with its label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedItem {
	/**
	 * id goes straight into id.hashCode() in hashCode, so a null id would fail there even though
	 * equals is null-safe.
	 */
	public final String id;
	public final String chapter;
	public final String itemId;
	public final String assetId;
	public final String name;
	public final String thumbnailImageUrl;
	public final String wideThumbnailImageUrl;
	public final String assetUrl;
	public final String audioUrl;
	public final String subtitlesUrl;
	public final String previewVideoUrl;
	public final String previewAudioUrl;
	public final String previewSubtitlesUrl;
	public final boolean isPaid;
	public final boolean isLocked;
	public final boolean isSaved;
	public final String generalTheoryId;
	public final String generalExerciseId;
	public final String recommendedCategory;
	public final String categoryName;
	public final String subcategoryName;
	public final String section;
	public final String exercisePrimaryCategoryTitle;
	public final String exercisePrimaryAreaTitle;

	/**
	 * Fields are assigned only after every check passes, so a failed check throws before any
	 * object escapes. The three booleans need no check.
	 */
	public RecommendedItem(String id, String chapter, String itemId, String assetId, String name, String thumbnailImageUrl, String wideThumbnailImageUrl, String assetUrl,
						   String audioUrl, String subtitlesUrl, String previewVideoUrl, String previewAudioUrl, String previewSubtitlesUrl, boolean isPaid, boolean isLocked, boolean isSaved,
						   String generalTheoryId, String generalExerciseId, String recommendedCategory, String categoryName, String subcategoryName,
						   String section, String exercisePrimaryCategoryTitle, String exercisePrimaryAreaTitle) {
		// The helper calls together with requireNonNull cover 19 of the 21 strings.
		// exercisePrimaryCategoryTitle and exercisePrimaryAreaTitle are accepted unchecked.
		AnalyticsLogger.checkNotNull(id, chapter, itemId, assetId, name);
		AnalyticsLogger.checkNotNull(thumbnailImageUrl, wideThumbnailImageUrl, assetUrl, audioUrl, subtitlesUrl);
		AnalyticsLogger.checkNotNull(previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, generalTheoryId, generalExerciseId);
		StringUtils.checkNotNull(recommendedCategory, categoryName, subcategoryName);
		// section is checked alone with the JDK call, which throws NullPointerException on null.
		java.util.Objects.requireNonNull(section);
		this.id = id;
		this.chapter = chapter;
		this.itemId = itemId;
		this.assetId = assetId;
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
		this.isLocked = isLocked;
		this.isSaved = isSaved;
		this.generalTheoryId = generalTheoryId;
		this.generalExerciseId = generalExerciseId;
		this.recommendedCategory = recommendedCategory;
		this.categoryName = categoryName;
		this.subcategoryName = subcategoryName;
		this.section = section;
		this.exercisePrimaryCategoryTitle = exercisePrimaryCategoryTitle;
		this.exercisePrimaryAreaTitle = exercisePrimaryAreaTitle;
	}

	/**
	 * Only isSaved comes from the argument. Every other field, including isPaid and isLocked, is
	 * read from the source item, and the source item is not modified.
	 */
	public static RecommendedItem copyWithSaved(RecommendedItem recommendedItem, boolean isSaved) {
		String id = recommendedItem.id;
		String chapter = recommendedItem.chapter;
		String itemId = recommendedItem.itemId;
		String assetId = recommendedItem.assetId;
		String name = recommendedItem.name;
		String thumbnailImageUrl = recommendedItem.thumbnailImageUrl;
		String wideThumbnailImageUrl = recommendedItem.wideThumbnailImageUrl;
		String assetUrl = recommendedItem.assetUrl;
		String audioUrl = recommendedItem.audioUrl;
		String subtitlesUrl = recommendedItem.subtitlesUrl;
		String previewVideoUrl = recommendedItem.previewVideoUrl;
		String previewAudioUrl = recommendedItem.previewAudioUrl;
		String previewSubtitlesUrl = recommendedItem.previewSubtitlesUrl;
		boolean isPaid = recommendedItem.isPaid;
		boolean isLocked = recommendedItem.isLocked;
		String generalTheoryId = recommendedItem.generalTheoryId;
		String generalExerciseId = recommendedItem.generalExerciseId;
		String recommendedCategory = recommendedItem.recommendedCategory;
		String categoryName = recommendedItem.categoryName;
		String subcategoryName = recommendedItem.subcategoryName;
		String section = recommendedItem.section;
		String exercisePrimaryCategoryTitle = recommendedItem.exercisePrimaryCategoryTitle;
		String exercisePrimaryAreaTitle = recommendedItem.exercisePrimaryAreaTitle;
		// getClass() on a null reference throws NullPointerException, so these calls plus the
		// helpers re-check the copied strings. The two exercise primary titles are again left
		// unchecked.
		recommendedItem.getClass();
		id.getClass();
		chapter.getClass();
		itemId.getClass();
		assetId.getClass();
		AnalyticsLogger.checkNotNull(name, thumbnailImageUrl, wideThumbnailImageUrl, assetUrl, audioUrl);
		AnalyticsLogger.checkNotNull(subtitlesUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, generalTheoryId);
		generalExerciseId.getClass();
		recommendedCategory.getClass();
		categoryName.getClass();
		subcategoryName.getClass();
		section.getClass();
		// Arguments are positional, so isSaved must stay between isLocked and generalTheoryId.
		// Swapping neighbouring booleans would compile but set the wrong flag.
		return new RecommendedItem(id, chapter, itemId, assetId, name, thumbnailImageUrl, wideThumbnailImageUrl, assetUrl, audioUrl, subtitlesUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, isPaid, isLocked, isSaved, generalTheoryId, generalExerciseId, recommendedCategory, categoryName, subcategoryName, section, exercisePrimaryCategoryTitle, exercisePrimaryAreaTitle);
	}

	@Override
	public final boolean equals(Object obj) {
		// Same instance returns true at once. Otherwise fields are compared one at a time and the
		// first mismatch returns false.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RecommendedItem)) {
			return false;
		}
		RecommendedItem recommendedItem = (RecommendedItem) obj;
		// Intrinsics.areEqual is null-safe, so two null values compare as equal.
		if (!Intrinsics.areEqual(this.id, recommendedItem.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.chapter, recommendedItem.chapter)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.itemId, recommendedItem.itemId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.assetId, recommendedItem.assetId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, recommendedItem.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.thumbnailImageUrl, recommendedItem.thumbnailImageUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.wideThumbnailImageUrl, recommendedItem.wideThumbnailImageUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.assetUrl, recommendedItem.assetUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.audioUrl, recommendedItem.audioUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.subtitlesUrl, recommendedItem.subtitlesUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.previewVideoUrl, recommendedItem.previewVideoUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.previewAudioUrl, recommendedItem.previewAudioUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.previewSubtitlesUrl, recommendedItem.previewSubtitlesUrl)) {
			return false;
		}
		if (this.isPaid != recommendedItem.isPaid) {
			return false;
		}
		if (this.isLocked != recommendedItem.isLocked) {
			return false;
		}
		// Because isSaved takes part, two copies made by copyWithSaved with different flags are
		// unequal.
		if (this.isSaved != recommendedItem.isSaved) {
			return false;
		}
		if (!Intrinsics.areEqual(this.generalTheoryId, recommendedItem.generalTheoryId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.generalExerciseId, recommendedItem.generalExerciseId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.recommendedCategory, recommendedItem.recommendedCategory)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.categoryName, recommendedItem.categoryName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.subcategoryName, recommendedItem.subcategoryName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.section, recommendedItem.section)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.exercisePrimaryCategoryTitle, recommendedItem.exercisePrimaryCategoryTitle)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.exercisePrimaryAreaTitle, recommendedItem.exercisePrimaryAreaTitle)) {
			return false;
		}
		// Reached only when every field matched.
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from id.hashCode() * 31 and feeds the remaining fields, in the same order as
		// equals, through mixHash and mixBooleanHash with 31 each time.
		int f = StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(
				StringUtils.mixBooleanHash(StringUtils.mixBooleanHash(StringUtils.mixBooleanHash(
				StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(this.id.hashCode() * 31,
				31, this.chapter), 31, this.itemId), 31, this.assetId), 31, this.name), 31, this.thumbnailImageUrl), 31, this.wideThumbnailImageUrl), 31, this.assetUrl), 31, this.audioUrl), 31, this.subtitlesUrl), 31, this.previewVideoUrl), 31, this.previewAudioUrl), 31, this.previewSubtitlesUrl),
				31, this.isPaid), 31, this.isLocked), 31, this.isSaved),
				31, this.generalTheoryId), 31, this.generalExerciseId), 31, this.recommendedCategory), 31, this.categoryName), 31, this.subcategoryName), 31, this.section);
		// Only these two titles get explicit null guards. Example: if f is 1 and both titles are
		// null, the result is 31. An area title of "a" (hash 97) makes it 128.
		String str = this.exercisePrimaryCategoryTitle;
		int hashCode = (f + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.exercisePrimaryAreaTitle;
		return hashCode + (str2 != null ? str2.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The helpers receive values and the labels that follow them in alternation. Keep that
		// sequence when adding a field, or labels and values shift out of place.
		StringBuilder builder = AnalyticsLogger.newBuilder("RecommendedItem(id=", this.id, ", chapter=", this.chapter, ", itemId=");
		StringUtils.appendPair(builder, this.itemId, ", assetId=", this.assetId, ", name=");
		StringUtils.appendPair(builder, this.name, ", thumbnailImageUrl=", this.thumbnailImageUrl, ", wideThumbnailImageUrl=");
		StringUtils.appendPair(builder, this.wideThumbnailImageUrl, ", assetUrl=", this.assetUrl, ", audioUrl=");
		StringUtils.appendPair(builder, this.audioUrl, ", subtitlesUrl=", this.subtitlesUrl, ", previewVideoUrl=");
		StringUtils.appendPair(builder, this.previewVideoUrl, ", previewAudioUrl=", this.previewAudioUrl, ", previewSubtitlesUrl=");
		// Argument order differs from appendPair here: the string value and two labels come first,
		// then the builder, then isPaid.
		StringUtils.appendWithFlag(this.previewSubtitlesUrl, ", isPaid=", ", isLocked=", builder, this.isPaid);
		StringUtils.appendPair(builder, this.isLocked, ", isSaved=", this.isSaved, ", generalTheoryId=");
		StringUtils.appendPair(builder, this.generalTheoryId, ", generalExerciseId=", this.generalExerciseId, ", recommendedCategory=");
		StringUtils.appendPair(builder, this.recommendedCategory, ", categoryName=", this.categoryName, ", subcategoryName=");
		StringUtils.appendPair(builder, this.subcategoryName, ", section=", this.section, ", exercisePrimaryCategoryTitle=");
		// The helper's return value, built from the last two titles and the closing ")", is the
		// final string.
		return AnalyticsLogger.finishBuilder(builder, this.exercisePrimaryCategoryTitle, ", exercisePrimaryAreaTitle=", this.exercisePrimaryAreaTitle, ")");
	}
}
