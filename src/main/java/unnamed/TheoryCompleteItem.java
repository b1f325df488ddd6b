/*
 * Holds one theory item's identifiers, display name, paid flag, media URLs, coming-soon flag,
 * position and section in final fields. The constructor passes every String parameter to
 * KotlinSupport.checkParameters before storing anything. Equality compares all fourteen fields.
 * hashCode folds the same fields with multiplier 31, and toString lists them in declaration order.
 */
package unnamed;

public final class TheoryCompleteItem {
    public final String itemId;
    public final String subcategoryId;
    public final String name;
    public final boolean isPaid;
    public final String thumbnailUrl;
    public final String videoUrl;
    public final String linkVideoUrl;
    public final String audioUrl;
    public final String subtitlesUrl;
    public final Boolean comingSoon;
    public final int index;
    public final boolean isTheoryExercise;
    public final String generalTheoryId;
    public final String section;

    public TheoryCompleteItem(String itemId, String subcategoryId, String name, boolean isPaid, String thumbnailUrl,
                              String videoUrl, String linkVideoUrl, String audioUrl, String subtitlesUrl, Boolean comingSoon,
                              int index, boolean isTheoryExercise, String generalTheoryId, String section) {
        // The two calls together cover all ten String parameters; comingSoon is a Boolean that
        // hashCode treats as possibly null, and it isn't passed.
        KotlinSupport.checkParameters(itemId, subcategoryId, name, thumbnailUrl, videoUrl);
        KotlinSupport.checkParameters(linkVideoUrl, audioUrl, subtitlesUrl, generalTheoryId, section);
        this.itemId = itemId;
        this.subcategoryId = subcategoryId;
        this.name = name;
        this.isPaid = isPaid;
        this.thumbnailUrl = thumbnailUrl;
        this.videoUrl = videoUrl;
        this.linkVideoUrl = linkVideoUrl;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
        this.comingSoon = comingSoon;
        this.index = index;
        this.isTheoryExercise = isTheoryExercise;
        this.generalTheoryId = generalTheoryId;
        this.section = section;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true, and instanceof also rejects null. Fields are
        // then compared in declaration order, and the first mismatch returns false.
        if (this == obj) return true;
        if (!(obj instanceof TheoryCompleteItem)) return false;
        TheoryCompleteItem other = (TheoryCompleteItem) obj;
        if (!KotlinUtils.areEqual(this.itemId, other.itemId)) return false;
        if (!KotlinUtils.areEqual(this.subcategoryId, other.subcategoryId)) return false;
        if (!KotlinUtils.areEqual(this.name, other.name)) return false;
        // Primitive fields compare with != while reference fields go through KotlinUtils.areEqual.
        if (this.isPaid != other.isPaid) return false;
        if (!KotlinUtils.areEqual(this.thumbnailUrl, other.thumbnailUrl)) return false;
        if (!KotlinUtils.areEqual(this.videoUrl, other.videoUrl)) return false;
        if (!KotlinUtils.areEqual(this.linkVideoUrl, other.linkVideoUrl)) return false;
        if (!KotlinUtils.areEqual(this.audioUrl, other.audioUrl)) return false;
        if (!KotlinUtils.areEqual(this.subtitlesUrl, other.subtitlesUrl)) return false;
        if (!KotlinUtils.areEqual(this.comingSoon, other.comingSoon)) return false;
        if (this.index != other.index) return false;
        if (this.isTheoryExercise != other.isTheoryExercise) return false;
        if (!KotlinUtils.areEqual(this.generalTheoryId, other.generalTheoryId)) return false;
        return KotlinUtils.areEqual(this.section, other.section);
    }

    @Override
    public final int hashCode() {
        // Folds itemId through subtitlesUrl in declaration order, innermost call first, passing 31
        // as the multiplier at each step.
        int result = DataClassHelper.hashString(DataClassHelper.hashString(DataClassHelper.hashString(
                DataClassHelper.hashString(DataClassHelper.hashString(HashHelper2.hashBoolean(
                        DataClassHelper.hashString(DataClassHelper.hashString(this.itemId.hashCode() * 31, 31,
                                this.subcategoryId), 31, this.name), 31, this.isPaid), 31, this.thumbnailUrl), 31,
                        this.videoUrl), 31, this.linkVideoUrl), 31, this.audioUrl), 31, this.subtitlesUrl);
        Boolean bool = this.comingSoon;
        // A null comingSoon adds 0 before the multiply. A running value of 100 gives 3100, and
        // with TRUE, whose hash is 1231, it gives 41261.
        int withComingSoon = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        // index, isTheoryExercise and generalTheoryId continue the chain from withComingSoon.
        int tail = DataClassHelper.hashString(HashHelper2.hashBoolean(HashHelper2.hashInt(this.index, withComingSoon, 31),
                31, this.isTheoryExercise), 31, this.generalTheoryId);
        // section's hash is added last, with no further multiply.
        return this.section.hashCode() + tail;
    }

    @Override
    public final String toString() {
        // Builds TheoryCompleteItem(id=..., subcategoryId=..., ...) with every field in
        // declaration order; itemId is labelled id and comingSoon is labelled comingsoon.
        StringBuilder sb = KotlinSupport.startToString("TheoryCompleteItem(id=", this.itemId, ", subcategoryId=",
                this.subcategoryId, ", name=");
        DataClassHelper.appendStringAndFlag(this.name, ", isPaid=", ", thumbnailUrl=", sb, this.isPaid);
        DataClassHelper.appendTwoStrings(sb, this.thumbnailUrl, ", videoUrl=", this.videoUrl, ", linkVideoUrl=");
        DataClassHelper.appendTwoStrings(sb, this.linkVideoUrl, ", audioUrl=", this.audioUrl, ", subtitlesUrl=");
        return KotlinSupport.endToString(sb.append(this.subtitlesUrl).append(", comingsoon=").append(this.comingSoon)
                .append(", index=").append(this.index).append(", isTheoryExercise=").append(this.isTheoryExercise)
                .append(", generalTheoryId="), this.generalTheoryId, ", section=", this.section, ")");
    }
}
