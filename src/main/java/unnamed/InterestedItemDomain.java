/*
 * Immutable record of six strings with Kotlin data-class style equality, hashing and text form.
 * The first five values go through checkNotNullAll when constructed. Section is left out of that
 * check and may be null, and equals, hashCode and toString each allow for that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InterestedItemDomain {
   public final String id;
   public final String title;
   public final String imageUrl;
   public final String chapter;
   public final String itemId;
   public final String section;


   public InterestedItemDomain(String id, String title, String imageUrl, String chapter, String itemId, String section) {
      super();
      Preconditions3.checkNotNullAll(id, title, imageUrl, chapter, itemId);
      this.id = id;
      this.title = title;
      this.imageUrl = imageUrl;
      this.chapter = chapter;
      this.itemId = itemId;
      this.section = section;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all six fields in declaration order and stops at the first mismatch.
      // Intrinsics.areEqual counts two nulls as equal, which matters for section.
      if (this == other) {
         return true;
      } else if (!(other instanceof InterestedItemDomain)) {
         return false;
      } else {
         InterestedItemDomain item = (InterestedItemDomain) other;
         if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chapter, item.chapter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.section, item.section);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, starting from id's hash times 31 and passing 31 as
      // the multiplier at each step. Only id is hashed directly here, so a null id would fail at
      // this point.
      int result = DataClassUtils.hashStep(
            DataClassUtils.hashStep(
                  DataClassUtils.hashStep(
                        DataClassUtils.hashStep(this.id.hashCode() * 31, 31, this.title),
                        31, this.imageUrl),
                  31, this.chapter),
            31, this.itemId);
      // Section is added last, and a null section counts as 0 toward the hash.
      String section = this.section;
      return result + (section == null ? 0 : section.hashCode());
   }

   @Override
   public final String toString() {
      // The text is built across three helper calls, each taking its labels and values in
      // alternation, and the closing parenthesis is added last.
      StringBuilder builder = Preconditions3.startBuilder("InterestedItemDomain(id=", this.id, ", title=", this.title, ", imageUrl=");
      DataClassUtils.appendAll(builder, this.imageUrl, ", chapter=", this.chapter, ", itemId=");
      return Preconditions3.finishBuilder(builder, this.itemId, ", section=", this.section, ")");
   }
}
