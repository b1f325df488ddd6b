/*
 * Value holder for a promotion screen: a required title, plus an optional subtitle and bullets.
 * equals, hashCode and toString all cover the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StrengthPromotionScreenItemDomain {
    public final BulletTexts bullets;
    public final String subtitle;
    public final String title;

    public StrengthPromotionScreenItemDomain(String title, String subtitle, BulletTexts bullets) {
        // A null title throws NullPointerException here.
        title.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.bullets = bullets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrengthPromotionScreenItemDomain)) {
            return false;
        }
        StrengthPromotionScreenItemDomain that = (StrengthPromotionScreenItemDomain) obj;
        // Fields compare with null-safe equality, so two null subtitles count as equal.
        return Intrinsics.areEqual(this.bullets, that.bullets)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        // Example: with null bullets and subtitle and a title of "a", the result is 0, then 0,
        // then 0 × 31 + 97 = 97.
        int result = (this.bullets == null ? 0 : this.bullets.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StrengthPromotionScreenItemDomain(");
        builder.append("bullets=");
        builder.append(this.bullets);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(")");
        return builder.toString();
    }
}
