package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FaqDomain {
    public final List areas;
    public final String id;
    public final String languageId;
    public final String verticalId;

    public FaqDomain(String id, String verticalId, String languageId, List areas) {
        this.id = id;
        this.verticalId = verticalId;
        this.languageId = languageId;
        this.areas = areas;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // areas is compared with equals() directly, so it must not be null.
            return (obj instanceof FaqDomain) && Intrinsics.areEqual(this.id, ((FaqDomain) obj).id) && Intrinsics.areEqual(this.verticalId, ((FaqDomain) obj).verticalId) && Intrinsics.areEqual(this.languageId, ((FaqDomain) obj).languageId) && this.areas.equals(((FaqDomain) obj).areas);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode() on id and areas directly, so neither may be null. id, verticalId and
        // languageId are chained with the factor 31, and the list hash is added last.
        return this.areas.hashCode() + StringUtils.combineHash(StringUtils.combineHash(this.id.hashCode() * 31, 31, this.verticalId), 31, this.languageId);
    }

    @Override
    public final String toString() {
        StringBuilder startString = AnalyticsLogger.startString("FaqDomain(id=", id, ", verticalId=", verticalId, ", languageId=");
        return CodecStrings.appendTail(languageId, ", areas=", ")", startString, areas);
    }
}
