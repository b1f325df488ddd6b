/*
 * Immutable value object for one previewable item: two names, a video and thumbnail reference,
 * paid and coming-soon flags, a list of 3D model ids and a rich-info flag, all set once in the
 * constructor. Equality, hashing and text form each cover all nine fields, so instances act as
 * values in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BoneJointPreviewDomain {
    public final String id;
    public final String name;
    public final String nameEnglish;
    public final String firstVideo;
    public final String thumbUrl;
    public final boolean isPaid;
    public final boolean comingsoon;
    /**
     * Held as the caller's list reference, so later changes the caller makes to that list show
     * through this object, its equality and its hash.
     */
    public final List model3dId;
    public final boolean richInfo;

    public BoneJointPreviewDomain(String id, String name, String nameEnglish, String firstVideo, String thumbUrl, boolean isPaid, boolean comingsoon, List model3dId, boolean richInfo) {
        this.id = id;
        this.name = name;
        this.nameEnglish = nameEnglish;
        this.firstVideo = firstVideo;
        this.thumbUrl = thumbUrl;
        this.isPaid = isPaid;
        this.comingsoon = comingsoon;
        this.model3dId = model3dId;
        this.richInfo = richInfo;
    }

    /**
     * Null-safe field-by-field comparison via areEqual that returns at the first differing field;
     * strings and the list compare by equals, booleans by value.
     */
    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof BoneJointPreviewDomain)) {
            return false;
        } else {
            BoneJointPreviewDomain other = (BoneJointPreviewDomain)var1;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameEnglish, other.nameEnglish)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstVideo, other.firstVideo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbUrl, other.thumbUrl)) {
                return false;
            } else if (this.isPaid != other.isPaid) {
                return false;
            } else if (this.comingsoon != other.comingsoon) {
                return false;
            } else if (!Intrinsics.areEqual(this.model3dId, other.model3dId)) {
                return false;
            } else {
                return this.richInfo == other.richInfo;
            }
        }
    }

    /**
     * id is dereferenced directly, so hashing an instance with a null id throws
     * NullPointerException, while firstVideo is null-checked and adds 0 when null. Each step
     * passes the running value and 31 to a helper in field order, and richInfo's Boolean.hashCode
     * is added last.
     */
    @Override
    public final int hashCode() {
        int hash = StringFormatter.hashString(StringFormatter.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.nameEnglish);
        String firstVideo = this.firstVideo;
        int combined = AnalyticsLogger.hashObject(HashUtils.hashBoolean(HashUtils.hashBoolean(StringFormatter.hashString(
                (hash + (firstVideo == null ? 0 : firstVideo.hashCode())) * 31, 31, this.thumbUrl), 31, this.isPaid),
                31, this.comingsoon), 31, this.model3dId);
        return Boolean.hashCode(this.richInfo) + combined;
    }

    /**
     * Produces BoneJointPreviewDomain(id=..., name=..., ..., richInfo=...) by chaining builder
     * helpers that append each label and value in field order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = AnalyticsLogger.builder("BoneJointPreviewDomain(id=", this.id, ", name=", this.name, ", nameEnglish=");
        StringFormatter.appendPair(builder, this.nameEnglish, ", firstVideo=", this.firstVideo, ", thumbUrl=");
        StringFormatter.appendTail(this.thumbUrl, ", isPaid=", ", comingsoon=", builder, this.isPaid);
        return AnalyticsLogger.buildWithFlag(builder.append(this.comingsoon).append(", model3dId=").append(this.model3dId).append(", richInfo="), this.richInfo, ")");
    }
}
