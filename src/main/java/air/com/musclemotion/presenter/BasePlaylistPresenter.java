package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.model.VideoData;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for playlist presenters. The videos list can be rebuilt by VideosUpdateRunnable.
 */
public abstract class BasePlaylistPresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA>
        extends DrawerBasePresenter<T, M> {

    @SuppressWarnings("WeakerAccess")
    public ArrayList<VideoData> videos;

    public BasePlaylistPresenter(T view) {
        super(view);
    }

    /**
     * Converts a video item to VideoData
     *
     * @param videoItem - VideoItem
     * @return VideoData or null if the item has no asset url
     */
    @Nullable
    public static VideoData toVideoData(VideoItem videoItem) {
        if (TextUtils.isEmpty(videoItem.getAssetUrl())) return null;
        // The asset id goes in the id slot and the item id in the following one.
        return new VideoData(videoItem.getAssetUrl(), videoItem.getAssetId(), videoItem.getAudioUrl(),
                videoItem.getItemId(), videoItem.getSubtitlesUrl());
    }

    /** Rebuilds the playlist's videos from the items on a background thread. */
    public void cacheVideosForPlaylist(List<VideoItem> items) {
        new Thread(new VideosUpdateRunnable(this, items)).start();
    }
}
