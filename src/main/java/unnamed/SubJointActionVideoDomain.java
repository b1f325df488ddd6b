/*
 * Value object whose equality, hash and text form cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents video data.
 *
 * id: video ID; videoUrl: video URL; subtitlesUrl: subtitles URL, may be null;
 * audioUrl: audio URL, may be null.
 */
public final class SubJointActionVideoDomain {
    public final String id;
    public final String videoUrl;
    public final String subtitlesUrl;
    public final String audioUrl;

    public SubJointActionVideoDomain(String id, String videoUrl, String subtitlesUrl, String audioUrl) {
        this.id = id;
        this.videoUrl = videoUrl;
        this.subtitlesUrl = subtitlesUrl;
        this.audioUrl = audioUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubJointActionVideoDomain)) {
            return false;
        }
        SubJointActionVideoDomain other = (SubJointActionVideoDomain) o;
        // Intrinsics.areEqual compares nullable values, so two null subtitle or audio URLs count
        // as equal.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoUrl, other.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitlesUrl, other.subtitlesUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioUrl, other.audioUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id throws NullPointerException here; subtitlesUrl
        // and audioUrl each contribute 0 when null.
        int result = HashCodes.combine(id.hashCode() * 31, 31, videoUrl);
        // Each step multiplies the running value by 31, so field order affects the hash; with
        // subtitlesUrl null, the running value is only multiplied by 31 before audioUrl's hash is
        // added.
        result = (result + (subtitlesUrl == null ? 0 : subtitlesUrl.hashCode())) * 31;
        return result + (audioUrl != null ? audioUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.finish(StringConcat.start("SubJointActionVideoDomain(id=", id, ", videoUrl=", videoUrl, ", subtitlesUrl="), subtitlesUrl, ", audioUrl=",
                audioUrl, ")");
    }
}
