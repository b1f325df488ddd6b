/*
 * Adds two calls to IPullRefreshVA: one shows a video list, and one asks whether the page with a
 * given id is in front.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.model.VideoData;

import java.util.ArrayList;
import java.util.List;

public interface IBaseExercisesVideosVA extends IPullRefreshVA {
    /**
     * Takes the chosen VideoData list and the full IVideoPlayerItem list as separate arguments,
     * along with a position.
     */
    void showVideoList(ArrayList<VideoData> videos, int position, List<IVideoPlayerItem> allVideos);

    boolean isPageOnFront(String id);
}
