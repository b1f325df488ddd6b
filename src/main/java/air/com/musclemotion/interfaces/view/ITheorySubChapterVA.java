/*
 * View contract that adds to IPullRefreshVA a data refresh call and a display call for a list of
 * VideoItem entries.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface ITheorySubChapterVA extends IPullRefreshVA {

    void refreshData();

    void showItems(List<VideoItem> items);
}
