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
     * Two items are equal when title, subtitle and bullets are all equal.
     */
    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof OneTimeOfferItemDomain)) {
            return false;
        } else {
            OneTimeOfferItemDomain other = (OneTimeOfferItemDomain)var1;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bullets, other.bullets)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The title must not be null, because title.hashCode() throws if it is. Bullets may be
        // null and then add 0.
        int hash = StringFormatter.hashString(this.title.hashCode() * 31, 31, this.subtitle);
        OneTimeOfferBullets bullets = this.bullets;
        return hash + (bullets == null ? 0 : bullets.hashCode());
    }

    @Override
    public final String toString() {
        // The output starts with "OneTimeOfferScreenItemDomain", not with the class name.
        return AnalyticsLogger.builder("OneTimeOfferScreenItemDomain(title=", this.title, ", subtitle=", this.subtitle, ", bullets=")
                .append(this.bullets).append(")").toString();
    }
}
