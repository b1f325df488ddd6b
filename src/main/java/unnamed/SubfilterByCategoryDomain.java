/*
 * Value object pairing a category id with a filter id. Two instances are equal when both ids
 * match, and hashCode and toString are built from the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubfilterByCategoryDomain {
   public final String categoryId;
   public final String filterId;

   public SubfilterByCategoryDomain(String categoryId, String filterId) {
      // getClass() fails with NullPointerException on a null id, so both fields are never null.
      categoryId.getClass();
      filterId.getClass();
      this.categoryId = categoryId;
      this.filterId = filterId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubfilterByCategoryDomain)) {
         return false;
      } else {
         SubfilterByCategoryDomain domain = (SubfilterByCategoryDomain) other;
         if (!Intrinsics.areEqual(this.categoryId, domain.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.filterId, domain.filterId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.categoryId.hashCode();
      // Computes 31 times the category hash plus the filter hash, wrapping on int overflow; e.g.
      // "a" (97) and "b" (98) give 97 × 31 + 98 = 3105.
      return this.filterId.hashCode() + hash * 31;
   }

   @Override
   public final String toString() {
      return StringUtils.concat("SubfilterByCategoryDomain(categoryId=", this.categoryId, ", filterId=", this.filterId, ")");
   }
}
