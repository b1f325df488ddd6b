/*
 * Immutable value holder for a name and three URL strings, any of which may be null. equals,
 * hashCode and toString cover all four in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubMuscleOriginMuscle {
    public final String name;
    public final String videoUrl;
    public final String audioUrl;
    public final String subtitlesUrl;

    public SubMuscleOriginMuscle(String name, String videoUrl, String audioUrl, String subtitlesUrl) {
        this.name = name;
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.subtitlesUrl = subtitlesUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubMuscleOriginMuscle)) return false;
        SubMuscleOriginMuscle that = (SubMuscleOriginMuscle) other;
        // areEqual treats two nulls as equal and a null against a non-null as different.
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) return false;
        if (!Intrinsics.areEqual(this.audioUrl, that.audioUrl)) return false;
        if (!Intrinsics.areEqual(this.subtitlesUrl, that.subtitlesUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so the result agrees with the null-tolerant equals. Example:
        // name a with the rest null gives 97 * 31 * 31 * 31 = 2889727, and all four null give 0.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = 31 * result + (this.videoUrl == null ? 0 : this.videoUrl.hashCode());
        result = 31 * result + (this.audioUrl == null ? 0 : this.audioUrl.hashCode());
        result = 31 * result + (this.subtitlesUrl == null ? 0 : this.subtitlesUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields print as the word null.
        sb.append("SubMuscleOriginMuscle(name=");
        sb.append(this.name);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", audioUrl=");
        sb.append(this.audioUrl);
        sb.append(", subtitlesUrl=");
        sb.append(this.subtitlesUrl);
        sb.append(")");
        return sb.toString();
    }
}
