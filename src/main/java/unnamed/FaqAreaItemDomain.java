package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FaqAreaItemDomain {

    public final String id;
    public final String name;
    public final List categories;

    /**
     * id and name must be non-null or construction throws. categories is not checked here, but
     * equals and hashCode dereference it, so it must be non-null too.
     */
    public FaqAreaItemDomain(String str, String str2, List list) {
        if (str != null) {
            if (str2 != null) {
                this.id = str;
                this.name = str2;
                this.categories = list;
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FaqAreaItemDomain) {
            FaqAreaItemDomain faqAreaItemDomain = (FaqAreaItemDomain) obj;
            // List equality compares elements in order, so the same categories in another order
            // are not equal.
            return Intrinsics.areEqual(this.id, faqAreaItemDomain.id) && Intrinsics.areEqual(this.name, faqAreaItemDomain.name) && this.categories.equals(faqAreaItemDomain.categories);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.categories.hashCode() + HashHelper.combine(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return CodecStrings.finish(AnalyticsLogger.concat("FaqAreaItemDomain(id=", this.id, ", name=", this.name, ", categories="), this.categories, ")");
    }
}
