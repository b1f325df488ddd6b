/*
 * Immutable value holding an exercise filter's id, its name, the chosen sub-filter list and an
 * optional primary sub-filter id. It has field-by-field equality, a matching hash and a readable
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CustomExerciseFilter {
   public final String filterId;
   public final String name;
   public final List selectedSubFilters;
   public final String primarySubFilterId;

   /**
    * The third argument fills primarySubFilterId and the fourth fills selectedSubFilters, which is
    * the reverse of the field order.
    */
   public CustomExerciseFilter(String filterId, String name, String primaryFilterKey, List selectedSubFilterKeys) {
      this.filterId = filterId;
      this.name = name;
      this.selectedSubFilters = selectedSubFilterKeys;
      this.primarySubFilterId = primaryFilterKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomExerciseFilter)) {
         return false;
      } else {
         CustomExerciseFilter that = (CustomExerciseFilter)other;
         if (!Intrinsics.areEqual(this.filterId, that.filterId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedSubFilters, that.selectedSubFilters)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.primarySubFilterId, that.primarySubFilterId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // filterId is hashed directly, so it must be non-null. The chain starts from filterId's hash
      // times 31 and then folds in name and the list.
      int nameHash = StringUtils.addHash(this.filterId.hashCode() * 31, 31, this.name);
      int hash = AnalyticsLogger.addHash(nameHash, 31, this.selectedSubFilters);
      String subFilterId = this.primarySubFilterId;
      // A null primarySubFilterId adds 0, which matches equals, where two nulls count as equal.
      return hash + (subFilterId == null ? 0 : subFilterId.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = AnalyticsLogger.newBuilder("FilterCustomExercises(filterId=", this.filterId, ", name=", this.name, ", selectedSubFilters=");
      builder.append(this.selectedSubFilters);
      builder.append(", primarySubFilterId=");
      builder.append(this.primarySubFilterId);
      builder.append(")");
      return builder.toString();
   }
}
