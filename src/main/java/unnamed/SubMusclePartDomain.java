/*
 * Value object for a sub-muscle part with eleven fields. The five leading strings go through
 * AnalyticsLogger.checkAllNotNull. overlayImageUrl and model3dId are checked via getClass(), which
 * throws NullPointerException when they are null. thumbImageUrl, isPaid, actions and generalInfo
 * are stored without checks. The two lists are stored as passed in, so changes the caller makes to
 * them later show through in equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class SubMusclePartDomain {
    public final String id;
    public final String name;
    public final String origin;
    public final String insertion;
    public final String imageUrl;
    public final String overlayImageUrl;
    public final String thumbImageUrl;
    public final Boolean isPaid;
    public final ArrayList actions;
    public final List model3dId;
    public final String generalInfo;

    public SubMusclePartDomain(String id, String name, String origin, String insertion, String imageUrl, String overlayImageUrl, String thumbImageUrl, Boolean isPaid, ArrayList actions, List model3dId, String generalInfo) {
        AnalyticsLogger.checkAllNotNull(id, name, origin, insertion, imageUrl);
        // Calling getClass() on a null reference throws, so this line serves as the null check.
        overlayImageUrl.getClass();
        model3dId.getClass();
        this.id = id;
        this.name = name;
        this.origin = origin;
        this.insertion = insertion;
        this.imageUrl = imageUrl;
        this.overlayImageUrl = overlayImageUrl;
        this.thumbImageUrl = thumbImageUrl;
        this.isPaid = isPaid;
        this.actions = actions;
        this.model3dId = model3dId;
        this.generalInfo = generalInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubMusclePartDomain) {
                SubMusclePartDomain subMusclePartDomain = (SubMusclePartDomain) o;
                // Null-safe comparison is used for every field except actions, which calls equals
                // on this instance's list and therefore needs a non-null actions.
                if (Intrinsics.areEqual(this.id, subMusclePartDomain.id) && Intrinsics.areEqual(this.name, subMusclePartDomain.name) && Intrinsics.areEqual(this.origin, subMusclePartDomain.origin) && Intrinsics.areEqual(this.insertion, subMusclePartDomain.insertion) && Intrinsics.areEqual(this.imageUrl, subMusclePartDomain.imageUrl) && Intrinsics.areEqual(this.overlayImageUrl, subMusclePartDomain.overlayImageUrl) && Intrinsics.areEqual(this.thumbImageUrl, subMusclePartDomain.thumbImageUrl) && Intrinsics.areEqual(this.isPaid, subMusclePartDomain.isPaid) && this.actions.equals(subMusclePartDomain.actions) && Intrinsics.areEqual(this.model3dId, subMusclePartDomain.model3dId) && Intrinsics.areEqual(this.generalInfo, subMusclePartDomain.generalInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The six required strings are chained first with the 31 multiplier, in declaration order.
        int f = StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(this.id.hashCode() * 31, 31, this.name), 31, this.origin), 31, this.insertion), 31, this.imageUrl), 31, this.overlayImageUrl);
        String thumb = this.thumbImageUrl;
        // A null thumbImageUrl, isPaid or generalInfo contributes 0 here, which matches equals
        // treating two nulls as equal.
        int hashCode = (f + (thumb == null ? 0 : thumb.hashCode())) * 31;
        Boolean paid = this.isPaid;
        int paidHash = (hashCode + (paid == null ? 0 : paid.hashCode())) * 31;
        int c = AnalyticsLogger.mixHashOf(CodecStrings.mixListHash(this.actions, paidHash, 31), 31, this.model3dId);
        String info = this.generalInfo;
        // generalInfo is added last without a further multiply.
        return c + (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output lists all eleven fields in declaration order inside SubMusclePartDomain(…).
        StringBuilder builder = AnalyticsLogger.newBuilder("SubMusclePartDomain(id=", this.id, ", name=", this.name, ", origin=");
        StringUtils.appendAll(builder, this.origin, ", insertion=", this.insertion, ", imageUrl=");
        StringUtils.appendAll(builder, this.imageUrl, ", overlayImageUrl=", this.overlayImageUrl, ", thumbImageUrl=");
        builder.append(this.thumbImageUrl);
        builder.append(", isPaid=");
        builder.append(this.isPaid);
        builder.append(", actions=");
        builder.append(this.actions);
        builder.append(", model3dId=");
        builder.append(this.model3dId);
        builder.append(", generalInfo=");
        return StringUtils.appendAndBuild(this.generalInfo, ")", builder);
    }
}
