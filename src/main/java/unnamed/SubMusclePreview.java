/*
 * Immutable record of eight fields: an id, two names, a first video, an optional thumbnail URL and
 * three flags. The constructor rejects null in the required strings, while thumbUrl may be null.
 * equals and hashCode cover all eight fields, so two previews are equal exactly when every field
 * matches, and toString prints every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubMusclePreview {
    public final String id;
    public final String name;
    public final String nameEnglish;
    public final String firstVideo;
    public final String thumbUrl;
    public final boolean isPaid;
    public final boolean isLocked;
    public final boolean comingSoon;

    public SubMusclePreview(String id, String name, String nameEnglish, String firstVideo, String thumbUrl, boolean isPaid,
                            boolean isLocked, boolean comingSoon) {
        // checkNotNull covers id, name and nameEnglish, and firstVideo gets its own check;
        // thumbUrl is the only field allowed to be null.
        StringUtils.checkNotNull(id, name, nameEnglish);
        java.util.Objects.requireNonNull(firstVideo);
        this.id = id;
        this.name = name;
        this.nameEnglish = nameEnglish;
        this.firstVideo = firstVideo;
        this.thumbUrl = thumbUrl;
        this.isPaid = isPaid;
        this.isLocked = isLocked;
        this.comingSoon = comingSoon;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if(!(other instanceof SubMusclePreview)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.id, ((SubMusclePreview)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((SubMusclePreview)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.nameEnglish, ((SubMusclePreview)other).nameEnglish)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.firstVideo, ((SubMusclePreview)other).firstVideo)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.thumbUrl, ((SubMusclePreview)other).thumbUrl)) {
            return false;
        }

        if(this.isPaid != ((SubMusclePreview)other).isPaid) {
            return false;
        }

        if(this.isLocked != ((SubMusclePreview)other).isLocked) {
            return false;
        }

        return this.comingSoon == ((SubMusclePreview)other).comingSoon ? true : false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with factor 31. The required strings are hashed directly, while
        // thumbUrl contributes 0 when null, so a null thumbnail cannot throw here.
        int hashInt = StringUtils.combineHash(StringUtils.combineHash(StringUtils.combineHash(this.id.hashCode() * 31, 31, this.name),
                31, this.nameEnglish), 31, this.firstVideo);
        String thumbUrl = this.thumbUrl;
        int thumbHash = thumbUrl == null ? 0 : thumbUrl.hashCode();
        hashInt = StringUtils.mixBooleanHash(StringUtils.mixBooleanHash((hashInt + thumbHash) * 31, 31, this.isPaid), 31, this.isLocked);
        return Boolean.hashCode(this.comingSoon) + hashInt;

    }

    @Override
    public String toString() {
        StringBuilder sb = AnalyticsLogger.startBuilder("SubMusclePreview(id=", this.id, ", name=", this.name, ", nameEnglish=");

        StringUtils.appendParts(sb, this.nameEnglish, ", firstVideo=", this.firstVideo, ", thumbUrl=");

        StringUtils.appendFlags(this.thumbUrl, ", isPaid=", ", isLocked=", sb, this.isPaid);
        return sb.append(this.isLocked)
                   .append(", comingsoon=")
                   .append(this.comingSoon)
                   .append(")").toString();
    }
}
