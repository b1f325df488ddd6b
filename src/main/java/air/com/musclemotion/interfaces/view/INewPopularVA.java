/*
 * Declares a view on top of IPullRefreshVA that shows either a VideoItem feed list or a single
 * VideoItem.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface INewPopularVA extends IPullRefreshVA {
    void showFeed(List<VideoItem> videos);
    void showVideo(VideoItem videoItem);
}
