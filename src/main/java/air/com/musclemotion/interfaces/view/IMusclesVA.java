/*
 * Declares a view on top of IPullRefreshVA that receives muscles in a single call: four
 * MuscleItemCJ lists (alphabetical, recently viewed, popular, ungrouped) plus a language string.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.MuscleItemCJ;

import java.util.List;

public interface IMusclesVA extends IPullRefreshVA {
    void musclesLoaded(List<MuscleItemCJ> alphabeticalItems,
                       List<MuscleItemCJ> recentViewed,
                       List<MuscleItemCJ> popular,
                       List<MuscleItemCJ> ungroupedItems, String language);
}
