/*
 * View contract over IPullRefreshVA that can reset to an initial state, replace or display
 * VideoItem lists, and hand back the list it currently holds.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.Nullable;

import java.util.List;

public interface ITheorySubSubChapterVA extends IPullRefreshVA {

    void showInitialState();
    void refreshCurrentItems(List<VideoItem> items);
    void displayItems(List<VideoItem> items);

    /**
     * May return null, so callers must check before reading the list.
     */
    @Nullable
    List<VideoItem> getCurrentItems();
}
