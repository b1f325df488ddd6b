/*
 * Immutable pairing of a track group with a list of indices into it. The constructor rejects
 * indices outside the group and copies the list. Equality and hash use both parts.
 */
package unnamed;

import java.util.Collections;

public final class TrackIndexSet {
   public final TrackGroupData trackGroup;
   public final ImmutableLists trackIndices;

   static {
      AudioFormatUtils.keyForField(0);
      AudioFormatUtils.keyForField(1);
   }

   public TrackIndexSet(TrackGroupData trackGroup, ImmutableArray indices) {
      // With trackGroup.length 4, indices [0, 3] pass and [4] or [-1] throw; an empty list skips
      // the check.
      if (!indices.isEmpty() && (
              (Integer)Collections.min(indices) < 0
              || (Integer)Collections.max(indices) >= trackGroup.length))
         throw new IndexOutOfBoundsException();
      else {
         this.trackGroup = trackGroup;
         // The indices are copied, so later changes to the caller's array do not affect this set.
         this.trackIndices = ImmutableLists.copyOf(indices);
      }
   }

   @Override
   public final int hashCode() {
      int groupHash = this.trackGroup.hashCode();
      // The group hash is combined with the index-list hash times 31, so both parts affect the
      // result.
      return this.trackIndices.hashCode() * 31 + groupHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other == null) {
            return false;
         } else {
            boolean matches;
            label40: {
               // The exact class is compared, so only another TrackIndexSet can be equal.
               if (TrackIndexSet.class == other.getClass()) {
                  TrackIndexSet that = (TrackIndexSet)other;
                  if (this.trackGroup.equals(that.trackGroup) && this.trackIndices.equals(that.trackIndices)) {
                     matches = true;
                     break label40;
                  }
               }

               matches = false;
            }

            if (matches) {
               result = true;
            }

            return result;
         }
      }
   }
}
