/*
 * Immutable value holding an offer's title, subtitle and bullets, with null-safe equals, hashCode
 * and toString over those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimeOfferItemDomain {
    public final String title;
    public final String subtitle;
    public final OneTimeOfferBullets bullets;

    public OneTimeOfferItemDomain(String title, String subtitle, OneTimeOfferBullets bullets) {
        this.title = title;
        this.subtitle = subtitle;
        this.bullets = bullets;
    }

    /**
     * areEqual treats two nulls as equal, so instances with the same null fields compare equal and
     * also hash alike.
     */
    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        }
        if (!(var1 instanceof OneTimeOfferItemDomain)) {
            return false;
        }
        OneTimeOfferItemDomain that = (OneTimeOfferItemDomain) var1;
        return Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.bullets, that.bullets);
    }

    /**
     * Standard 31-multiplier fold in field order with null as 0. Example: title "a" (hash 97) with
     * subtitle and bullets null gives (97*31+0)*31+0 = 93217.
     */
    @Override
    public final int hashCode() {
        int result = (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.bullets == null ? 0 : this.bullets.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Output reads OneTimeOfferScreenItemDomain(title=..., subtitle=..., bullets=...), with
        // null fields printed as the text null.
        StringBuilder builder = new StringBuilder("OneTimeOfferScreenItemDomain(");
        builder.append("title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", bullets=");
        builder.append(this.bullets);
        builder.append(")");
        return builder.toString();
    }
}
