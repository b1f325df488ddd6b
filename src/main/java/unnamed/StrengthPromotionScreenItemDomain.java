package unnamed;

public final class StrengthPromotionScreenItemDomain {
    public final BulletList bullets;
    public final String subtitle;
    public final String title;

    public StrengthPromotionScreenItemDomain(String title, String subtitle, BulletList bullets) {
        // Title must be non-null; subtitle and bullets may be null.
        title.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.bullets = bullets;
    }

    /**
     * Compares the same three fields that hashCode uses, null-aware, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrengthPromotionScreenItemDomain)) {
            return false;
        }
        StrengthPromotionScreenItemDomain other = (StrengthPromotionScreenItemDomain) obj;
        if (!CollectorBase.areEqual(this.title, other.title)) {
            return false;
        }
        if (!CollectorBase.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!CollectorBase.areEqual(this.bullets, other.bullets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (title*31 + subtitle)*31 + bullets, with null counting as 0. For example, with
        // both null it is title.hashCode()*961.
        int hashCode = this.title.hashCode() * 31;
        String str = this.subtitle;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        BulletList bulletList = this.bullets;
        return hashCode2 + (bulletList != null ? bulletList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = AnalyticsLogger.startBuilder("StrengthPromotionScreenItemDomain(title=", this.title, ", subtitle=", this.subtitle, ", bullets=");
        builder.append(this.bullets);
        builder.append(")");
        return builder.toString();
    }
}
