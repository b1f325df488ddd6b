/*
 * Immutable value object for an anatomy node mapped to an item, with seven fields. Equality and
 * hashing cover all seven fields. The constructor passes the five string fields to
 * AnalyticsLogger.checkAllNotNull before assigning anything; the two booleans are primitives and
 * cannot be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnatomyNodeToItemDomain {
    public final String model3dId;
    public final String name;
    public final String chapter;
    public final String itemId;
    public final boolean isPaid;
    public final String audioUrl;
    public final boolean richInfo;

    public AnatomyNodeToItemDomain(String model3dId, String name, String chapter, String itemId, boolean isPaid, String audioUrl, boolean richInfo) {
        // The check runs before any field is set, so an instance is never built half-assigned.
        AnalyticsLogger.checkAllNotNull(model3dId, name, chapter, itemId, audioUrl);
        this.model3dId = model3dId;
        this.name = name;
        this.chapter = chapter;
        this.itemId = itemId;
        this.isPaid = isPaid;
        this.audioUrl = audioUrl;
        this.richInfo = richInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnatomyNodeToItemDomain)) {
            return false;
        }
        AnatomyNodeToItemDomain anatomyNodeToItemDomain = (AnatomyNodeToItemDomain) obj;
        if (!Intrinsics.areEqual(this.model3dId, anatomyNodeToItemDomain.model3dId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, anatomyNodeToItemDomain.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapter, anatomyNodeToItemDomain.chapter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, anatomyNodeToItemDomain.itemId)) {
            return false;
        }
        if (this.isPaid != anatomyNodeToItemDomain.isPaid) {
            return false;
        }
        // audioUrl and richInfo are the last two checks, so both must match for a true result.
        if (Intrinsics.areEqual(this.audioUrl, anatomyNodeToItemDomain.audioUrl)) {
            return this.richInfo == anatomyNodeToItemDomain.richInfo;
        }
        return false;
    }

    public final int hashCode() {
        // Builds a 31-multiplier chain over the fields in the same order equals uses, which keeps
        // equal objects hashing alike. richInfo's hash is added last without a further multiply.
        return Boolean.hashCode(this.richInfo) + StringUtils.mixHash(StringUtils.mixBooleanHash(StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(this.model3dId.hashCode() * 31, 31, this.name), 31, this.chapter), 31, this.itemId), 31, this.isPaid), 31, this.audioUrl);
    }

    /**
     * Output has the form AnatomyNodeToItemDomain(model3dId=…, name=…, …, richInfo=…), with the
     * fields in declaration order.
     */
    public final String toString() {
        String model3dId = this.model3dId;
        String name = this.name;
        String chapter = this.chapter;
        String itemId = this.itemId;
        boolean isPaid = this.isPaid;
        String audioUrl = this.audioUrl;
        boolean richInfo = this.richInfo;
        StringBuilder builder = AnalyticsLogger.newBuilder("AnatomyNodeToItemDomain(model3dId=", model3dId, ", name=", name, ", chapter=");
        StringUtils.appendAll(builder, chapter, ", itemId=", itemId, ", isPaid=");
        AnalyticsLogger.appendWithFlag(", audioUrl=", audioUrl, ", richInfo=", builder, isPaid);
        return AnalyticsLogger.appendFlagAndClose(builder, richInfo, ")");
    }
}
