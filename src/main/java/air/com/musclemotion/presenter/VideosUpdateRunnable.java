/*
 * Rebuilds a playlist presenter's videos list from a raw list of VideoItem objects on whichever
 * thread runs it. It reuses the existing list when there is one. Items with an empty asset URL are
 * skipped, and each kept item becomes a VideoData that carries its chapter, title, item id and
 * section.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.model.VideoData;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class VideosUpdateRunnable implements Runnable {

    public final BasePlaylistPresenter presenter;
    public final List data;

    public VideosUpdateRunnable(BasePlaylistPresenter basePlaylistPresenter, List data) {
        this.presenter = basePlaylistPresenter;
        this.data = data;
    }

    @Override
    public void run() {
        if (presenter.videos == null) {
            presenter.videos = new ArrayList<>();
        } else {
            // The list is cleared in place, so any code holding the same list sees it empty until
            // it is refilled.
            presenter.videos.clear();
        }
        VideoItem videoItem;
        for (Object object : data) {
            // Every element must be a VideoItem; any other type throws ClassCastException and
            // stops the rebuild part way through.
            videoItem = (VideoItem) object;
            String assetUrl = videoItem.getAssetUrl();

            if (TextUtils.isEmpty(assetUrl)) continue;

            VideoData videoData = new VideoData(assetUrl, videoItem.getAssetId(),
                    videoItem.getAudioUrl(), videoItem.getVideoChapter(),
                    videoItem.getTitle(), videoItem.getSubtitlesUrl());
            videoData.setItemId(videoItem.getItemId());
            videoData.setSection(videoItem.getSection());


            presenter.videos.add(videoData);
        }
    }
}
