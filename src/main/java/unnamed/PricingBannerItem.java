package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PricingBannerItem {
   public final boolean active;
   public final int attempts;
   public final int hoursInterval;
   public final String title;
   public final String subtitle;

   public PricingBannerItem(boolean active, int attempts, int hoursInterval, String title, String subtitle) {
      // Title and subtitle must be non-null: getClass throws NullPointerException here, which lets
      // equals, hashCode and toString use them without checks.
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
      boolean result = true;
      if(this != other) {
         if(!(other instanceof PricingBannerItem)) {
            result = false;
         } else {
            PricingBannerItem item = (PricingBannerItem)other;
            if(this.active != item.active) {
               result = false;
            } else if(this.attempts != item.attempts) {
               result = false;
            } else if(this.hoursInterval != item.hoursInterval) {
               result = false;
            } else if(!Intrinsics.areEqual(this.title, item.title)) {
               result = false;
            } else if(!Intrinsics.areEqual(this.subtitle, item.subtitle)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines all five fields that equals compares, so equal items hash alike; for active true
      // the start is 1231 * 31 = 38161.
      int hash = Boolean.hashCode(this.active) * 31;
      return this.subtitle.hashCode() + StringUtils.hashString(HashHelper2.mixHash(this.hoursInterval, HashHelper2.mixHash(this.attempts, hash, 31), 31), 31, this.title);
   }

   @Override
   public final String toString() {
      // The text label reads PricingBannerItemDomain, which differs from the class name.
      StringBuilder builder = new StringBuilder("PricingBannerItemDomain(active=");
      builder.append(this.active);
      builder.append(", attempts=");
      builder.append(this.attempts);
      builder.append(", hoursInterval=");
      HashHelper2.appendFields(builder, this.hoursInterval, ", title=", this.title, ", subtitle=");
      return StringUtils.appendAndBuild(this.subtitle, ")", builder);
   }
}
