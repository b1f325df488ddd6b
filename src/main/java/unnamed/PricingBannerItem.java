/*
 * Immutable value holding a banner's active flag, attempt count, hour interval, title and
 * subtitle, with equals, hashCode and toString built from all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PricingBannerItem {
   public final boolean active;
   public final int attempts;
   public final int hoursInterval;
   public final String title;
   public final String subtitle;

   public PricingBannerItem(boolean active, int attempts, int hoursInterval, String title, String subtitle) {
      // The constructor throws NullPointerException for a null title or subtitle.
      title.getClass();
      subtitle.getClass();
      this.active = active;
      this.attempts = attempts;
      this.hoursInterval = hoursInterval;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
          return true;
      }
      if (!(other instanceof PricingBannerItem)) {
          return false;
      }
      PricingBannerItem that = (PricingBannerItem) other;
      // Two items are equal only when all five fields match; string fields are compared with a
      // null-tolerant equality.
      return this.active == that.active
              && this.attempts == that.attempts
              && this.hoursInterval == that.hoursInterval
              && Intrinsics.areEqual(this.title, that.title)
              && Intrinsics.areEqual(this.subtitle, that.subtitle);
   }

   @Override
   public final int hashCode() {
      // Combines the fields in equals order with multiplier 31, so equal items always share a
      // hash. With active false the seed is Boolean.hashCode(false) = 1237, which then becomes
      // 1237 * 31 + attempts.
      int result = Boolean.hashCode(this.active);
      result = result * 31 + Integer.hashCode(this.attempts);
      result = result * 31 + Integer.hashCode(this.hoursInterval);
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      // The text label is PricingBannerItemDomain, followed by each field as name=value.
      StringBuilder builder = new StringBuilder("PricingBannerItemDomain(");
      builder.append("active=");
      builder.append(this.active);
      builder.append(", attempts=");
      builder.append(this.attempts);
      builder.append(", hoursInterval=");
      builder.append(this.hoursInterval);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(")");
      return builder.toString();
   }
}
