/*
 * Value object for one sub-muscle: an id, a name, strength and stretch URL strings, parts, a
 * description, an optional origin, a subtitles URL and a paid flag. equals, hashCode and toString
 * each walk all fifteen fields in declaration order, so a new field must be added to all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SubMuscle {
    public final String subMuscleId;
    public final String name;
    public final String strengthVideoUrl;
    public final String strengthAudioUrl;
    public final String strengthSubtitlesUrl;
    public final String strengthThumbUrl;
    public final String stretchVideoUrl;
    public final String stretchAudioUrl;
    public final String stretchSubtitlesUrl;
    public final String stretchThumbUrl;
    /**
     * A raw list compared and hashed by content, so two instances with equal part lists match.
     */
    public final ArrayList parts;
    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final SubMuscleDescription description;
    /**
     * May be null; it is compared and hashed in a null-safe way.
     */
    public final SubMuscleOriginMuscle origin;
    public final String subtitlesUrl;
    public final boolean isPaid;

    public SubMuscle(final String subMuscleId, final String name, final String strengthVideoUrl, final String strengthAudioUrl, final String strengthSubtitlesUrl, final String strengthThumbUrl, final String stretchVideoUrl, final String stretchAudioUrl, final String stretchSubtitlesUrl, final String stretchThumbUrl, final ArrayList parts, final SubMuscleDescription description, final SubMuscleOriginMuscle origin, final String subtitlesUrl, final boolean isPaid) {
        this.subMuscleId = subMuscleId;
        this.name = name;
        this.strengthVideoUrl = strengthVideoUrl;
        this.strengthAudioUrl = strengthAudioUrl;
        this.strengthSubtitlesUrl = strengthSubtitlesUrl;
        this.strengthThumbUrl = strengthThumbUrl;
        this.stretchVideoUrl = stretchVideoUrl;
        this.stretchAudioUrl = stretchAudioUrl;
        this.stretchSubtitlesUrl = stretchSubtitlesUrl;
        this.stretchThumbUrl = stretchThumbUrl;
        this.parts = parts;
        this.description = description;
        this.origin = origin;
        this.subtitlesUrl = subtitlesUrl;
        this.isPaid = isPaid;
    }

    @Override
    public final boolean equals(final Object o) {
        // Fields other than parts and description go through Intrinsics.areEqual, which treats two
        // nulls as equal. parts and description use equals on this instance's value, which throws
        // if that value is null.
        return this == o || (o instanceof SubMuscle && Intrinsics.areEqual(this.subMuscleId, ((SubMuscle)o).subMuscleId) && Intrinsics.areEqual(this.name, ((SubMuscle)o).name) && Intrinsics.areEqual(this.strengthVideoUrl, ((SubMuscle)o).strengthVideoUrl) && Intrinsics.areEqual(this.strengthAudioUrl, ((SubMuscle)o).strengthAudioUrl) && Intrinsics.areEqual(this.strengthSubtitlesUrl, ((SubMuscle)o).strengthSubtitlesUrl) && Intrinsics.areEqual(this.strengthThumbUrl, ((SubMuscle)o).strengthThumbUrl) && Intrinsics.areEqual(this.stretchVideoUrl, ((SubMuscle)o).stretchVideoUrl) && Intrinsics.areEqual(this.stretchAudioUrl, ((SubMuscle)o).stretchAudioUrl) && Intrinsics.areEqual(this.stretchSubtitlesUrl, ((SubMuscle)o).stretchSubtitlesUrl) && Intrinsics.areEqual(this.stretchThumbUrl, ((SubMuscle)o).stretchThumbUrl) && this.parts.equals(((SubMuscle)o).parts) && this.description.equals(((SubMuscle)o).description) && Intrinsics.areEqual(this.origin, ((SubMuscle)o).origin) && Intrinsics.areEqual(this.subtitlesUrl, ((SubMuscle)o).subtitlesUrl) && this.isPaid == ((SubMuscle)o).isPaid);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash chain: each step adds a field's hash to the running value and
        // multiplies by 31. subMuscleId is hashed directly and must be non-null; name and the two
        // video links go through mixHash.
        final int hashCode = StringUtils.mixHash(StringUtils.mixHash(this.subMuscleId.hashCode() * 31, 31, this.name), 31, this.strengthVideoUrl);
        final String strengthAudioUrl = this.strengthAudioUrl;
        // A nullable field adds 0 when null, matching the null equality in equals.
        final int hashCode2 = (hashCode + ((strengthAudioUrl == null) ? 0 : strengthAudioUrl.hashCode())) * 31;
        final String strengthSubtitlesUrl = this.strengthSubtitlesUrl;
        final int hashCode3 = (hashCode2 + ((strengthSubtitlesUrl == null) ? 0 : strengthSubtitlesUrl.hashCode())) * 31;
        final String strengthThumbUrl = this.strengthThumbUrl;
        final int f = StringUtils.mixHash((hashCode3 + ((strengthThumbUrl == null) ? 0 : strengthThumbUrl.hashCode())) * 31, 31, this.stretchVideoUrl);
        final String stretchAudioUrl = this.stretchAudioUrl;
        final int hashCode4 = (f + ((stretchAudioUrl == null) ? 0 : stretchAudioUrl.hashCode())) * 31;
        final String stretchSubtitlesUrl = this.stretchSubtitlesUrl;
        final int hashCode5 = (hashCode4 + ((stretchSubtitlesUrl == null) ? 0 : stretchSubtitlesUrl.hashCode())) * 31;
        final String stretchThumbUrl = this.stretchThumbUrl;
        final int hashCode6 = (hashCode5 + ((stretchThumbUrl == null) ? 0 : stretchThumbUrl.hashCode())) * 31;
        final int f2 = CodecStrings.mixListHash(this.parts, hashCode6, 31);
        final SubMuscleDescription description = this.description;
        // description is not null-checked, so a null description throws here, as it does in
        // equals.
        final int n = (description.hashCode() + f2) * 31;
        final SubMuscleOriginMuscle origin = this.origin;
        final int n2 = (n + ((origin == null) ? 0 : origin.hashCode())) * 31;
        final String subtitlesUrl = this.subtitlesUrl;
        final int n3 = (n2 + ((subtitlesUrl != null) ? subtitlesUrl.hashCode() : 0)) * 31;
        // isPaid is added without a final multiply. Example: with subtitlesUrl null, n3 = n2 * 31,
        // and the result is n3 + 1231 for a paid item or n3 + 1237 otherwise.
        return Boolean.hashCode(this.isPaid) + n3;
    }

    @Override
    public final String toString() {
        // Output starts with SubMuscle(id= followed by subMuscleId; each later call passes values,
        // and the labels that follow them, in output order.
        final StringBuilder builder = AnalyticsLogger.builderOf("SubMuscle(id=", this.subMuscleId, ", name=", this.name, ", strengthVideoUrl=");
        StringUtils.appendPair(builder, this.strengthVideoUrl, ", strengthAudioUrl=", this.strengthAudioUrl, ", strengthSubtitlesUrl=");
        StringUtils.appendPair(builder, this.strengthSubtitlesUrl, ", strengthThumbUrl=", this.strengthThumbUrl, ", stretchVideoUrl=");
        StringUtils.appendPair(builder, this.stretchVideoUrl, ", stretchAudioUrl=", this.stretchAudioUrl, ", stretchSubtitlesUrl=");
        StringUtils.appendPair(builder, this.stretchSubtitlesUrl, ", stretchThumbUrl=", this.stretchThumbUrl, ", parts=");
        // The builder is closed with isPaid and a closing parenthesis.
        return AnalyticsLogger.finishWith(builder.append(this.parts).append(", description=").append(this.description).append(", origin=").append(this.origin)
                .append(", subtitlesUrl=").append(this.subtitlesUrl).append(", isPaid="), this.isPaid, ")");
    }
}
