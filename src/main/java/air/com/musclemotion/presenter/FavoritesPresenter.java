/*
 * Drives the favorites screen. Chapters are loaded when the view is created, and favorite items
 * are loaded on request or after a sync. Loaded items are cached in items for getCachedFavorites,
 * and chapters in favoriteChapters for restoreCachedItems. Item clicks open a player or exercise
 * screen chosen by item type, and unfavoriting asks the model to remove the item on the server
 * while dropping it from the view at once. loadFavs shows a progress view, and onFavoritesLoaded
 * and onError each unlock the UI.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFavoritesMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;
import air.com.musclemotion.interfaces.view.IFavoritesVA;
import air.com.musclemotion.model.FavoritesModel;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import java.util.List;

public class FavoritesPresenter extends BasePlaylistPresenter implements IFavoritesPA.VA, IFavoritesPA.MA {

    /**
     * Last list from onFavoritesLoaded; null until the first load, and removeFavorites does
     * nothing while it is null.
     */
    private List<VideoItem> items;
    private List<FavoriteChapter> favoriteChapters;
    @Nullable
    private FavoriteChapter currentFavoriteChapter;

    public FavoritesPresenter(IFavoritesVA view) {
        super(view);
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new FavoritesModel(this);
    }

    @Override
    public void onViewCreated() {
        // Only chapters are requested here; favorite items come separately through loadFavorites.
        if (getModelController() != null) {
            ((IFavoritesMA) getModelController()).loadFavoriteChapters(getContext());
        }
    }

    @Override
    public void loadFavorites() {
        loadFavs();
    }

    @Override
    public void syncFinishedSuccessfully() {
        // A successful sync reloads the favorites, which shows the progress view again.
        loadFavorites();
    }

    @Override
    public void onError(@Nullable AppError error) {
        // Unlocking after the base error handling keeps the UI locked by loadFavs from staying
        // locked on failure.
        super.onError(error);
        if (getView() != null) {
            ((IFavoritesVA) getView()).unlockUi();
        }
    }

    private void loadFavs() {
        if (getModelController() != null) {
            // The progress view is shown only when a model exists, so it is never left up without
            // a load that will call back.
            verifyShowProgressView();
            ((IFavoritesMA) getModelController()).loadFavorites();
        }
    }

    @Override
    public void onFavoritesLoaded(List<VideoItem> items) {
        this.items = items;
        processItems();
    }

    private void processItems() {
        if (getView() != null) {
            ((IFavoritesVA) getView()).unlockUi();
            ((IFavoritesVA) getView()).showItems(items);
        }
    }

    @Override
    public void restoreCachedItems() {
        // Re-sends the cached chapters without a model call; the list is null if chapters were
        // never loaded.
        showFavoriteChapters();
    }

    @Override
    public void favoriteChaptersLoaded(List<FavoriteChapter> favoriteChapters) {
        this.favoriteChapters = favoriteChapters;
        showFavoriteChapters();
    }

    private void showFavoriteChapters() {
        if (getView() != null) {
            ((IFavoritesVA) getView()).favoriteChaptersLoaded(favoriteChapters);
        }
    }

    @Override
    public void processItemClick(VideoItem item) {
        // Types 0, 6 and 5 open TheoryVideoActivity with the mode strings "theory", "skeletal" and
        // "muscular" (only 0 also passes the section); 4 and 8 open the exercise screen; any other
        // type does nothing.
        switch (item.getType()) {
            case 0:
                if (getView() != null) {
                    // When toVideoData returns null, no screen is launched.
                    VideoData videoData = BasePlaylistPresenter.toVideoData(item);
                    if (videoData != null) {
                        Intent intent = TheoryVideoActivity.prepareIntent(getContext(),
                                videoData,
                                "theory",
                                item.getSection(),
                                item.getTitle());
                        ((IFavoritesVA) getView()).launchIntent(intent, false);
                    }
                }
                break;
            case 6:
                if (getView() != null) {
                    VideoData videoData = BasePlaylistPresenter.toVideoData(item);
                    if (videoData != null) {
                        Intent intent = TheoryVideoActivity.prepareIntent(getContext(),
                                videoData,
                                "skeletal",
                                item.getTitle());
                        ((IFavoritesVA) getView()).launchIntent(intent, false);
                    }
                }
                break;
            case 5:
                if (getView() != null) {
                    VideoData videoData = BasePlaylistPresenter.toVideoData(item);
                    if (videoData != null) {
                        Intent intent = TheoryVideoActivity.prepareIntent(getContext(),
                                videoData,
                                "muscular",
                                item.getTitle());
                        ((IFavoritesVA) getView()).launchIntent(intent, false);
                    }
                }
                break;
            case 4:
                // Built from item ID, section and asset ID, with no video conversion needed.
                if (getView() != null) {
                    Intent intent = BaseExerciseActivity.prepareIntent(getContext(),
                            item.getItemId(),
                            item.getSection(),
                            item.getAssetId());
                    ((IFavoritesVA) getView()).launchIntent(intent, false);
                }
                break;
            case 8:
                if (getView() != null) {
                    Intent intent = BaseExerciseActivity.prepareIntent(getContext(),
                            item.getItemId(),
                            item.getSection(),
                            item.getAssetId());
                    ((IFavoritesVA) getView()).launchIntent(intent, false);
                }
                break;
        }
    }

    @Override
    public void removeFavorites(List<VideoItem> removedItems) {
        // Only the view is updated; the items list and the model are left untouched, and nothing
        // happens before the first load.
        if (items != null) {
            for (VideoItem item : removedItems) {
                if (getView() != null) {
                    ((IFavoritesVA) getView()).removeFavoriteItem(item);
                }
            }
        }
    }

    @Override
    public void unfavoriteItem(VideoItem item) {
        // The server request is sent before the view removes the item, and the view update does
        // not wait for the result.
        if (getModelController() != null) {
            ((IFavoritesMA) getModelController()).removeFromFavoritesOnServer(item.getAssetId(),
                    item.getVideoChapter(),
                    item.getSection(),
                    item.getItemId());
        }
        if (getView() != null) {
            ((IFavoritesVA) getView()).removeFavoriteItem(item);
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_play_list:
                if (getView() != null) {
                    // videos comes from the base playlist presenter, and the playlist opens only
                    // when it has at least one entry; an analytics event is logged first.
                    if (videos != null && videos.size() > 0) {
                        App.logFirebaseAnalytics("playlist",
                                null, (Activity) ((IFavoritesVA) getView())
                                        .getContext(), "my_favorites", "FavoritesActivity");
                        Intent intent = TheoryVideoActivity.prepareIntent(getContext(),
                                videos,
                                "",
                                "",
                                true);
                        // prepareDownloadIntent returns the intent that is launched, with
                        // downloads disabled for the playlist.
                        intent = TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.DISABLE_DOWNLOAD);
                        ((IFavoritesVA) getView()).launchIntent(intent, false);
                    }
                }
                break;
            default:
                // Menu items other than the playlist action fall through to the base handling.
                super.onOptionsItemSelected(item);
                break;
        }
    }

    private void verifyShowProgressView() {
        if (getView() != null) {
            ((IFavoritesVA) getView()).showProgressView();
        }
    }

    @Override
    public void refreshCacheFromServer() {
        ((IFavoritesMA) getModelController()).refreshCacheFromServer();
    }

    @Override
    public void cacheVideosForPlaylist(List list) {
        // Each call starts a new background thread running VideosUpdateRunnable on the given raw
        // list.
        Thread th = new Thread(new VideosUpdateRunnable(this, list));
        th.start();
    }

    @Override
    public List<VideoItem> getCachedFavorites() {
        return items;
    }

    @Override
    public void setCurrentChapter(@Nullable FavoriteChapter chapter) {
        this.currentFavoriteChapter = chapter;
    }

    @Nullable
    @Override
    public Section getCurrentFavoriteSection() {
        // Returns null when no chapter has been set.
        if (currentFavoriteChapter != null) {
            return currentFavoriteChapter.getCurrentSection();
        }
        return null;
    }
}
