/*
 * Loads a locally stored exercise folder, turns its files into video items in index order and
 * hands them to the presenter. It also saves a new order of those items both locally and on the
 * server, and toggles favorites. Realm reads and writes run on the io scheduler, and results come
 * back on the main thread. The liked state of each item comes from the shared favorites cache;
 * once files load, a listener on that cache asks the presenter to refresh. Injection happens in
 * the constructor, so the injected managers stay null when no component is available.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.OrderFileRequestModel;
import air.com.musclemotion.entities.response.OrderedFile;
import air.com.musclemotion.interfaces.model.IFolderVideosListMA;
import air.com.musclemotion.interfaces.presenter.IFolderVideosListPA;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FavoritesCacheManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FolderVideosListModel extends PullToRefreshModel<IFolderVideosListPA.MA> implements IFolderVideosListMA {

    /**
     * Set by injection in the constructor and used to send the new file order.
     */
    @Inject
    public FoldersApiManager foldersApiManager;

    /**
     * Set by injection. It is read for each file's liked state and receives the change listener.
     */
    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    /**
     * Registered under a fixed key once files load. Each change asks the presenter to refresh its
     * adapter items, unless the presenter is detached.
     */
    private FavoritesCacheManager.FavoritesChangeListener favoritesChangeListener = new FavoritesCacheManager.FavoritesChangeListener() {
        @Override
        public void favoritesChanged() {
            if (getPresenter() == null) {
                return;
            }

            getPresenter().refreshAdapterItems();
        }
    };

    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public FolderVideosListModel(IFolderVideosListPA.MA presenter) {
        super(presenter);
        // Without a component, neither the favorite helper nor the injected fields are set.
        AppComponent component = injector();
        if (component != null) {
            favoritePresenter = new FavoritePresenter(component);
            component.inject(this);
        }
    }

    @Override
    public void changeFavorite(boolean isFavorite, String videoId, String assetId, String chapter, @NonNull String section, VideoItem videoItem) {
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(isFavorite, videoId, assetId, chapter, section);
            // After forwarding, the item's liked flag is set to the opposite of isFavorite.
            videoItem.setLiked(!isFavorite);
        }
    }

    @Override
    public void loadVideosByFolderId(String id) {
        // Clearing disposes any earlier load or pending reorder, so only the latest folder's
        // result reaches the presenter.
        getCompositeSubscription().clear();
        getCompositeSubscription().add(getFolder(id)
                .flatMap(folder -> onFilesLoaded(folder.getFiles()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videosLoaded -> {
                            if (getPresenter() != null) {
                                getPresenter().videosLoaded(videosLoaded);
                            }
                        },
                        e -> {
                            // For a folder missing from the database, this is the localized
                            // not-found text from getFolder.
                            if (getPresenter() != null) {
                                getPresenter().fetchError(e.getMessage());
                            }
                        }
                ));
    }

    /**
     * File type 4 matches the value FavoritesModel uses for "exercise". Liked is looked up in the
     * cache by item id, asset id and chapter.
     */
    private VideoItem buildFileVideoItem(@NonNull FolderFile file) {
        VideoItem item = new VideoItem(file.getAssetId(), file.getItemId(), file.getName(),
                "", file.getName(), true, 4, file.getThumbnailImage(), null);
        item.setAssetUrl(file.getVideoUrl());
        item.setAudioUrl(file.getAudioUrl());
        item.setVideoChapter(file.getChapter());
        item.setSection(file.getSection());
        item.setId(file.getId());
        item.setSubtitlesUrl(file.getSubtitlesUrl());
        item.setLikeType(true);
        // The asset id also serves as the liked video id, the same id passed as the first
        // constructor argument.
        item.setLikedVideoId(file.getAssetId());
        item.setLiked(favoritesCacheManager.isInFavorites(file.getItemId(), file.getAssetId(), file.getChapter()));
        return item;
    }

    private Observable<ExerciseFolder> getFolder(String id) {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            ExerciseFolder folder = IntentHelper.findFirstEqualTo(realm, ExerciseFolder.class, "id", id);
            if (folder != null) {
                // copyFromRealm detaches the folder so it stays usable after the realm closes. The
                // realm is closed on both branches before anything is emitted.
                ExerciseFolder copy = realm.copyFromRealm(folder);
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(copy);
                emitter.onComplete();
            } else {
                RealmHelper.get().closeRealm(realm);
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_folder_not_found)));
            }
        });
    }

    private static int compareFileIndex(FolderFile o1, FolderFile o2) {
        // Sorts ascending by index. Integer.compare avoids the overflow a subtraction could hit.
        return Integer.compare(o1.getIndex(), o2.getIndex());
    }

    @Override
    public void updateFilePosition(List<VideoItem> videoItems, String id) {
        // holds the new revision index between the chained steps
        int[] revisionIndex = new int[1];
        // Steps run in order: bump the stored revision index, build positions from the list order,
        // send both to the server, then store the folder the server returns. Failures at any step
        // are only logged.
        getCompositeSubscription().add(updateRevisionIndex(id)
                .flatMap((Function<Integer, ObservableSource<List<OrderedFile>>>) integer -> {
                    // Captured here because the next step receives only the file list but must put
                    // the index in the request.
                    revisionIndex[0] = integer;
                    return createUpdatedList(videoItems);
                })
                .flatMap((Function<List<OrderedFile>, Observable<Response<FolderResponse>>>) files -> {
                    OrderFileRequestModel model = new OrderFileRequestModel();
                    model.setRevisionIndex(revisionIndex[0]);
                    model.setFiles(files);
                    return foldersApiManager.updateFilePosition(id, model);
                })
                .flatMapCompletable((Function<Response<FolderResponse>, CompletableSource>) folderResponseResponse -> updateFolderInDB(folderResponseResponse.body().getFolder()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Logger.d("MyFoldersModel", "Position updated"), e -> Logger.d("MyFoldersModel", "updateFilePosition(String fileId, int position)", e)));
    }

    /**
     * Increments the stored index inside a transaction and emits the new value. For example, a
     * stored 3 becomes 4, and 4 is sent.
     */
    private Observable<Integer> updateRevisionIndex(String folderId) {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            ExerciseFolder folder = IntentHelper.findFirstEqualTo(realm, ExerciseFolder.class, "id", folderId);
            if (folder != null) {
                realm.beginTransaction();
                int index = folder.getRevisionIndex();
                index++;
                folder.setRevisionIndex(index);
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(index);
                emitter.onComplete();
            } else {
                RealmHelper.get().closeRealm(realm);
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_folder_not_found)));
            }
        });

    }

    private Observable<List<OrderedFile>> createUpdatedList(List<VideoItem> videoItems) {
        // Positions follow list order starting at 0, so items [a, b, c] give (a, 0), (b, 1), (c,
        // 2). Each id is the one set from the file id in buildFileVideoItem.
        return Observable.create(emitter -> {
            List<OrderedFile> files = new ArrayList<>();
            int index = 0;
            for (VideoItem videoItem : videoItems) {
                files.add(new OrderedFile(videoItem.getId(), index));
                ++index;
            }
            emitter.onNext(files);
            emitter.onComplete();
        });
    }

    private Completable updateFolderInDB(ExerciseFolder folder) {
        // Writes the server's folder in one transaction, adding it or replacing the stored copy
        // through insertOrUpdate.
        return Completable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(folder);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            emitter.onComplete();
        });
    }

    private Observable<List<VideoItem>> onFilesLoaded(List<FolderFile> files) {
        return Observable.create(e -> {
            List<VideoItem> videoItems = new ArrayList<>();
            if (files != null) {
                // Sorts the given list in place. A null list yields an empty result and registers
                // no listener.
                Collections.sort(files, (fileOne, fileTwo) -> compareFileIndex(fileOne, fileTwo));
                for (FolderFile file : files) {
                    VideoItem videoItem = buildFileVideoItem(file);
                    if (videoItem != null) {
                        videoItems.add(videoItem);
                    }
                }
                // Registered on every load that has files, always under the same key.
                favoritesCacheManager.addFavoritesChangeListener("FolderVideosListModel", favoritesChangeListener);
            }
            e.onNext(videoItems);
            e.onComplete();
        });
    }
}
