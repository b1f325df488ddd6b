/*
 * Search model: loads data, optionally as an update, filters cached videos by query across tabs
 * held in an int-keyed SparseArray, inserts alphabet headers into result lists, prepares tab
 * buttons from the same tab array, and adds or removes favorites.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.SearchChapter;
import air.com.musclemotion.entities.SearchVideoItem;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.List;

public interface ISearchMA extends IPullToRefreshMA {
    void loadData(boolean isUpdating);

    void filterCachedVideos(String query, SparseArray<SearchChapter> tabs);

    void addAlphabetHeaders(List<SearchVideoItem> items);

    void prepareTabsButtons(SparseArray<SearchChapter> array);

    void changeFavorite(boolean add, String videoId, String subSubChapterId, String subChapterId, @NonNull String type);
}
