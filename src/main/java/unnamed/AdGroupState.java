/*
 * Holds one group of ads as parallel arrays indexed by ad position (state, media item, duration,
 * id and spec), plus URIs that the constructor derives from each media item's source. equals and
 * hashCode compare the group index, the count and the passed-in arrays by content. findNextAdIndex
 * scans the state array forward for the next ad in state 0 or 1.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupState {
   public final Uri[] adUris;
   public final MediaItemHolder[] adMediaItems;
   public final int[] adStates;
   public final long[] adDurationsUs;
   public final int adGroupIndex;
   public final String[] adIds;
   public final int adCount;
   public final AdSpec[] adSpecs;

   public AdGroupState(
      final int adGroupIndex, final int adCount, final int[] adStates, final MediaItemHolder[] adMediaItems, final long[] adDurationsUs, final String[] adIds, final AdSpec[] adSpecs) {
      // Only the states, media items and specs are checked for equal lengths. The arrays are
      // stored as passed, not copied, so later changes made by the caller show through.
      Preconditions2.checkArgument(adStates.length == adMediaItems.length);
      Preconditions2.checkArgument(adStates.length == adSpecs.length);
      this.adGroupIndex = adGroupIndex;
      this.adCount = adCount;
      this.adStates = adStates;
      this.adMediaItems = adMediaItems;
      this.adDurationsUs = adDurationsUs;
      this.adUris = new Uri[adMediaItems.length];

      for (int i = 0; i < this.adUris.length; i++) {
         final MediaItemHolder mediaItemHolder = adMediaItems[i];
         Uri uri;
         if (mediaItemHolder == null) {
            uri = null;
         } else {
            final MediaItemSource source = mediaItemHolder.source;
            // getClass() throws NullPointerException for a media item whose source is null, while
            // a null media item just yields a null URI.
            source.getClass();
            uri = source.uri;
         }
         this.adUris[i] = uri;
      }
      this.adIds = adIds;
      this.adSpecs = adSpecs;
   }

   // Returns the index of the next ad after the given one whose state is 0 or 1, or the ad count if none.
   public final int findNextAdIndex(final int n) {
      int i = n;
      // The scan starts one past n and stops at adStates.length. With states {2, 0, 3}, n = 0
      // returns 1, and n = 1 returns 3 because no later ad is in state 0 or 1.
      do {
         ++i;
      } while (i < this.adStates.length && this.adStates[i] != 0 && this.adStates[i] != 1);
      return i;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || AdGroupState.class != o.getClass()) {
         return false;
      }
      final AdGroupState adGroupState = (AdGroupState) o;
      return this.adGroupIndex == adGroupState.adGroupIndex && this.adCount == adGroupState.adCount && Arrays.equals(this.adMediaItems, adGroupState.adMediaItems) && Arrays.equals(this.adStates, adGroupState.adStates) && Arrays.equals(this.adDurationsUs, adGroupState.adDurationsUs) && Arrays.equals(this.adIds, adGroupState.adIds) && Arrays.equals(this.adSpecs, adGroupState.adSpecs);
   }

   @Override
   public final int hashCode() {
      // Hashes the same fields as equals, leaving out adUris, which follow from adMediaItems; 961
      // and 29791 are 31 squared and 31 cubed in the usual 31-based chain.
      int result = (this.adGroupIndex * 31 + this.adCount) * 961;
      result = (Arrays.hashCode(this.adMediaItems) + result) * 31;
      result = (Arrays.hashCode(this.adStates) + result) * 31;
      result = ((Arrays.hashCode(this.adDurationsUs) + result) * 29791 + Arrays.hashCode(this.adIds)) * 31;
      return (Arrays.hashCode(this.adSpecs) + result) * 31;
   }

   static {
      AnalyticsLogger.of(0, 1, 2, 3, 4);
      AnalyticsLogger.of(5, 6, 7, 8, 9);
      AudioFormatUtils.checkIndex(10);
      AudioFormatUtils.checkIndex(11);
   }
}
