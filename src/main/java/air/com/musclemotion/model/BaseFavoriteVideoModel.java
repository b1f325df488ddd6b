/*
 * Model for a video screen with favorites, folders and offline downloads. It keeps favorite state
 * through a FavoritePresenter, stores the mute and subtitle flags in SharedPreferences, and
 * creates folders and inserts files through the folders API, mirroring returned folders into
 * Realm. For downloads, addToMyDownloads chooses a save observable by tab. Each one reads Realm
 * for the source entity, fetches and stores it from the API where that path allows, then finds or
 * inserts a Download row and delivers it on the main thread. Injection and the presenter exist
 * only when the injector is non-null, and onDestroy turns favorite calls into no-ops.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.entities.response.TheoryItem;
import air.com.musclemotion.interfaces.model.IVideoFavoriteMA;
import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Every result goes back through getPresenter(), and each callback skips its work when that
 * returns null. The MA passed to the constructor also supplies the AppComponent used for
 * injection.
 */
public abstract class BaseFavoriteVideoModel extends VideoViewModel<IVideoFavoritePA.MA> implements IVideoFavoriteMA {

    @Inject
    public SharedPreferences preferences;
    @Inject
    public FoldersApiManager foldersApi;
    @Inject
    public DataManager dataManager;
    @Inject
    public TheoryApiManager theoryApi;
    @Inject
    public MuscularApiManager muscularApi;
    @Inject
    public SkeletalApiManager skeletalApi;
    @Inject
    public AuthApiManager authApi;
    @Inject
    public MainPositiveEventsManager positiveEventsManager;
    @Inject
    public FavoritesCacheManager favoritesCache;

    /**
     * Bound to the main looper. cacheThumbnail runs inside Observable.create bodies that
     * addToMyDownloads subscribes on the io scheduler, and this handler moves the Glide preload
     * onto the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The defaults differ: isMuted falls back to false and isSubtitleTurnedOn falls back to true.
     */
    private static final String KEY_MUTED = "key_muted";
    private static final String KEY_SUBTITLES_TURNED_ON = "key_subtitles_turned_on";
    /**
     * Volatile and cleared in onDestroy. Each method copies it into a local, so the null check and
     * the later call use the same reference.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    public BaseFavoriteVideoModel(@NonNull IVideoFavoritePA.MA p) {
        super(p);
        AppComponent component = p.injector();
        // With no component, nothing is injected and no presenter is created. The favorite methods
        // then do nothing, and isFavorite and isFavoriteLoaded return false.
        if (component != null) {
            favoritePresenter = new FavoritePresenter(component);
            component.inject(this);
        }
    }

    public final void cacheThumbnail(String thumbnailUrl) {
        // Null or empty URLs are dropped so nothing is posted for them.
        if (TextUtils.isEmpty(thumbnailUrl)) {
            return;
        }
        handler.post(() -> downloadImageToCache(thumbnailUrl));
    }

    @Override
    public boolean isFavorite() {
        FavoritePresenter presenter = favoritePresenter;
        return presenter != null && presenter.isFavorite();
    }

    @Override
    public boolean isFavoriteLoaded() {
        FavoritePresenter presenter = favoritePresenter;
        return presenter != null && presenter.isFavoriteLoaded();
    }

    @Override
    public void checkFavorite(String videoId, String tab, String section, String parentId) {
        try {
            FavoritePresenter presenter = favoritePresenter;
            if (presenter != null) {
                presenter.checkFavorite(videoId, tab, section, parentId,
                        this::processIsFavorite,
                        e -> {
                            // errors of the favorite check are ignored
                        });
            }
        } catch (Exception ex) {
            Logger.d("BaseFavoriteVideoModel", "checkFavorite(...", ex);
        }
    }

    @Override
    public void addToFavorite(String videoId, String tab, String section, @NonNull String parentId) {
        FavoritePresenter presenter = favoritePresenter;
        if (presenter != null) {
            presenter.addToFavorite(videoId, parentId, tab, section,
                    this::processAddFavorite,
                    e -> BaseFavoriteVideoModel.this.handleError(e, () -> BaseFavoriteVideoModel.this.addToFavoriteCall(videoId, tab, section, parentId)));
        }
    }

    @Override
    public void removeFavorite(String videoId, String tab, String section, @NonNull String parentId) {
        FavoritePresenter presenter = favoritePresenter;
        if (presenter != null) {
            presenter.removeFavorite(videoId, parentId, tab, section,
                    completable -> BaseFavoriteVideoModel.this.processRemoveFavorite(),
                    e -> BaseFavoriteVideoModel.this.handleError(e, () -> BaseFavoriteVideoModel.this.removeFavoriteCall(videoId, tab, section, parentId)));
        }
    }

    @Override
    public void tryTrackSubscription() {
        positiveEventsManager.trackEvent(new PositiveExperience[]{PositiveExperience.DOWNLOAD_BUTTON_CLICK});
    }

    @Override
    public void addToMyDownloads(String videoId, String tab, String section, @NonNull String parentId, @Nullable String videoType) {
        Observable<Download> download;
        // tab must be non-null, because a switch on a null String throws NullPointerException.
        switch (tab) {
            case "muscular":
                if (TextUtils.isEmpty(videoId) && videoType != null) {
                    download = saveVideoWithVideoType(parentId, VideoData.getVideoTypeFromString(videoType));
                } else {
                    // videoId is matched against the action's video ids. parentId is the
                    // sub-muscle id fetched from the API when the action is missing, and it
                    // becomes the download's parentId.
                    download = saveMuscular(videoId, parentId);
                }
                break;
            case "skeletal":
                download = saveSkeleton(videoId, parentId);
                break;
            case "theory":
                download = saveTheory(videoId, parentId, section);
                break;
            case "exercise":
                // Only parentId is used here, as the exercise asset id. videoId and section are
                // ignored.
                download = saveExerciseDownload(parentId);
                break;
            default:
                download = Observable.just(new Download());
                break;
        }

        // subscribeOn(io) keeps the Realm queries and network fetches inside the save observables
        // off the main thread. Failures of any kind are reported through onErrorInsertFile.
        getCompositeSubscription().add(download
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addedToDownloads, this::onErrorInsertFile));
    }

    @Override
    public void updateMute(boolean mute) {
        // apply() writes asynchronously, and isMuted reads the new value straight after.
        preferences.edit()
                .putBoolean(KEY_MUTED, mute)
                .apply();
    }

    @Override
    public boolean isMuted() {
        return preferences.getBoolean(KEY_MUTED, false);
    }

    @Override
    public void createDeeplink(String tab, String videoId, String parentId) {
        getCompositeSubscription().add(authApi.createDeeplink(tab, videoId, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    logDeeplinkCreated();
                }, e -> {
                    Logger.e("BaseFavoriteVideoModel", "can't create deeplink on server", e);
                }));
    }

    /**
     * Null downloads and downloads with an empty id are silently dropped, with no presenter
     * callback.
     */
    private void addedToDownloads(Download download) {
        if (download == null || TextUtils.isEmpty(download.getId())) {
            return;
        }

        if (getPresenter() != null) {
            getPresenter().addedToDownloads(download);
        }
    }

    @Override
    public void updateSubtitleTurnedOn() {
        preferences.edit()
                .putBoolean(KEY_SUBTITLES_TURNED_ON, !isSubtitleTurnedOn())
                .apply();
    }

    @Override
    public boolean isSubtitleTurnedOn() {
        return preferences.getBoolean(KEY_SUBTITLES_TURNED_ON, true);
    }

    @Nullable
    @Override
    public String getUserId() {
        // Returns null when no user id has been stored under this key.
        return preferences.getString("sp_user_uid", null);
    }

    @Override
    public void loadFolders() {
        getCompositeSubscription().add(foldersApi.getFolders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processFoldersResponse, e -> handleError(e, this::loadFoldersCall)));
    }

    @Override
    public void addFolder(@NonNull String name) {
        getCompositeSubscription().add(foldersApi.addFolder(name)
                .flatMap(BaseFavoriteVideoModel::updateFolderInDB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        BaseFavoriteVideoModel.this::onFolderCreated,
                        e -> BaseFavoriteVideoModel.this.onAddFolderError(name, e)));
    }

    @Override
    public void insertFile(@NonNull String folderId, @NonNull String fileName, @NonNull String fileUrl, @NonNull String appName, @Nullable String fileType) {
        getCompositeSubscription().add(foldersApi.insertFile(folderId, fileName, fileUrl, appName, fileType)
                .flatMap((Function<Response<FolderResponse>, ObservableSource<Response<FolderResponse>>>) response -> {
                    if (response.isSuccessful()) {
                        // The inner flatMap drops the saved FolderResponse and re-emits the
                        // original Response, so the subscriber still sees the HTTP status and
                        // error body.
                        return updateFolderInDB(response.body())
                                .flatMap((Function<FolderResponse, ObservableSource<Response<FolderResponse>>>) folderResponse -> Observable.just(response));
                    }
                    return Observable.just(response);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFileInserted,
                        e -> handleError(e, () -> {
                            // The retry re-issues insertFile with identical arguments. It returns
                            // null because the callable needs a value.
                            insertFile(folderId, fileName, fileUrl, appName, fileType);
                            return null;
                        })));
    }

    /**
     * These *Call helpers wrap the public methods as callables so handleError can run them again.
     * The parameter named theory carries the section.
     */
    private Object addToFavoriteCall(String videoId, String tab, String theory, String parentId) throws Exception {
        addToFavorite(videoId, tab, theory, parentId);
        return null;
    }

    private Object addFolderResult(String name) throws Exception {
        addFolder(name);
        return null;
    }

    private void onAddFolderError(String name, Throwable e) throws Exception {
        handleError(e, () -> BaseFavoriteVideoModel.this.addFolderResult(name));
    }

    private Object loadFoldersCall() throws Exception {
        loadFolders();
        return null;
    }

    private Object removeFavoriteCall(String videoId, String tab, String theory, String parentId) throws Exception {
        removeFavorite(videoId, tab, theory, parentId);
        return null;
    }

    /**
     * The presenter is cleared after super.onDestroy(). From then on isFavorite and
     * isFavoriteLoaded return false and the favorite calls do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        favoritePresenter = null;
    }

    /**
     * Writes a FolderResponse's folder into Realm in one transaction, then emits the same
     * response.
     */
    private static class SaveFolderEmitter implements ObservableOnSubscribe<FolderResponse> {
        private final FolderResponse folderResponse;

        SaveFolderEmitter(FolderResponse folderResponse) {
            this.folderResponse = folderResponse;
        }

        @Override
        public void subscribe(ObservableEmitter<FolderResponse> emitter) throws Exception {
            // If insertOrUpdate or commit throws, the finally block cancels the open transaction
            // and still closes the Realm. The exception then leaves subscribe, so
            // Observable.create reports it as onError and onNext is never reached.
            Realm realm = RealmHelper.get().getRealm();
            try {
                realm.beginTransaction();
                realm.insertOrUpdate(folderResponse.getFolder());
                realm.commitTransaction();
            } finally {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                RealmHelper.get().closeRealm(realm);
            }

            emitter.onNext(folderResponse);
            emitter.onComplete();
        }
    }

    /**
     * Used as the error handler for addToMyDownloads. A null throwable or an empty message falls
     * back to the generic insert-file string resource.
     */
    private void onErrorInsertFile(Throwable e) {
        if (getPresenter() != null) {
            String error = e != null ? e.getMessage() : null;
            if (TextUtils.isEmpty(error)) {
                error = App.getApp().getString(R.string.generic_insert_file_error);
            }

            AppError appError = new AppError(error);
            getPresenter().onErrorInsertFile(appError);
        }
    }

    /**
     * On success, the server's message goes to the presenter and a FOLDERS positive event is
     * tracked.
     */
    private void onFileInserted(Response<FolderResponse> r) {
        if (getPresenter() != null) {
            if (r.isSuccessful()) {
                String msg = r.body().getMessage();
                getPresenter().onFileInserted(msg);

                positiveEventsManager.trackEvent(new PositiveExperience[]{PositiveExperience.FOLDERS}, foldersApi);
            } else {
                // On failure, the default text is replaced by the "message" field of a JSON error
                // body. If the body is missing, is not JSON or lacks that key, the exception is
                // swallowed and the default is kept. Either way, the error is reported through
                // onErrorCreateFolder.
                String str = App.getApp().getString(R.string.something_went_wrong);

                try {
                    if (r.errorBody() != null) {
                        JSONObject jsonObject = new JSONObject(r.errorBody().string());
                        str = jsonObject.getString("message");
                    }
                } catch (Exception ignored) {
                }

                AppError appError = new AppError(str);
                getPresenter().onErrorCreateFolder(appError);
            }
        }
    }

    private void onFolderCreated(FolderResponse folderResponse) {
        if (getPresenter() != null) {
            getPresenter().onFolderCreated();
        }
    }

    /**
     * The new item goes into the favorites cache before the presenter hears about it, so the cache
     * is updated even when the presenter is gone.
     */
    private void processAddFavorite(FavoriteItem item) {
        favoritesCache.addNewFavoriteToCache(item);

        if (getPresenter() != null) {
            getPresenter().onFavoriteLoaded(true);
        }
    }

    private void processRemoveFavorite() {
        if (getPresenter() != null) {
            getPresenter().onFavoriteLoaded(false);
        }
    }

    private void processIsFavorite(boolean isFavorite) {
        if (getPresenter() != null) {
            getPresenter().onFavoriteLoaded(isFavorite);
        }
    }

    /**
     * Passes only the folder list from the wrapper to the presenter.
     */
    private void processFoldersResponse(Folders folders) {
        if (getPresenter() != null) {
            getPresenter().onFoldersLoaded(folders.getFolders());
        }
    }

    private void processFoldersError(Throwable e) {
        if (getPresenter() != null) {
            String error = e != null ? e.getMessage() : null;
            if (TextUtils.isEmpty(error)) {
                error = App.getApp().getString(R.string.generic_load_folders_error);
            }

            AppError appError = new AppError(error);
            getPresenter().onError(appError);
        }
    }

    /**
     * realm.refresh() makes this query see rows committed from other threads, such as a previous
     * API fetch. When no stored action has a video with this id, the sub-muscle is fetched and
     * stored first. This Realm is closed right after the inner subscription starts, without
     * waiting for it, and the inner subscription is tracked in the composite subscription.
     */
    private Observable<Download> saveMuscular(String muscleEntityID, String videoId) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            ActionCJ action = realm.where(ActionCJ.class).equalTo("videos.id", muscleEntityID).findFirst();

            if (action == null) {
                getCompositeSubscription().add(downloadMuscle(muscleEntityID, videoId)
                        .subscribe(actionCJ -> {
                            Download download = createMuscularDownload(actionCJ, videoId);
                            emitter.onNext(download);
                            emitter.onComplete();
                        }, e -> emitter.onError(e)));
                RealmHelper.get().closeRealm(realm);
            } else {
                // createMuscularDownload opens its own Realm, so the action is read while this
                // Realm is still open and the Realm is closed afterwards.
                Download download = createMuscularDownload(action, videoId);
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(download);
                emitter.onComplete();
            }
        });
    }

    /**
     * Mirrors saveMuscular for skeletal actions. A missing action plane is fetched from the
     * skeletal API and stored before the download record is built.
     */
    private Observable<Download> saveSkeleton(String jointPlaneEntityID, String videoId) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            ActionPlaneCJ action = realm
                    .where(ActionPlaneCJ.class)
                    .equalTo("videos.id", jointPlaneEntityID)
                    .findFirst();

            if (action == null) {
                getCompositeSubscription().add(downloadSkeletal(jointPlaneEntityID, videoId)
                        .subscribe(actionCJ -> {
                            Download download = createSkeletonDownload(actionCJ, videoId);
                            emitter.onNext(download);
                            emitter.onComplete();
                        }, e -> emitter.onError(e)));
                RealmHelper.get().closeRealm(realm);
            } else {
                Download download = createSkeletonDownload(action, videoId);
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(download);
                emitter.onComplete();
            }
        });
    }

    /**
     * Closes the Realm before fetching because the fetched SubItem is used directly and not read
     * back from this Realm. section is both the theory API tab and the download's section filter.
     */
    private Observable<Download> saveTheory(String theoryItemId, String parentId, String section) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            SubItem subItem = realm.where(SubItem.class)
                    .equalTo("id", theoryItemId).findFirst();

            if (subItem == null) {
                RealmHelper.get().closeRealm(realm);
                getCompositeSubscription().add(downloadSubItem(theoryItemId, section)
                        .subscribe(actionCJ -> {
                            Download download = createTheoryDownload(actionCJ, theoryItemId, parentId, section);
                            emitter.onNext(download);
                            emitter.onComplete();
                        }, e -> emitter.onError(e)));
            } else {
                Download download = createTheoryDownload(subItem, theoryItemId, parentId, section);
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(download);
                emitter.onComplete();
            }
        });
    }

    /**
     * Unlike the muscular and skeletal paths, nothing is fetched from the network here. A
     * sub-muscle missing from Realm ends in an error.
     */
    private Observable<Download> saveVideoWithVideoType(String subMuscleId, VideoData.VideoType videoType) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.refresh();
            SubMuscleCJ subMuscle = realm.where(SubMuscleCJ.class).equalTo("id", subMuscleId).findFirst();
            if (subMuscle != null) {
                Download download = createDownloadWithVideoType(subMuscle, subMuscleId, videoType);
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(download);
                emitter.onComplete();
            } else {
                RealmHelper.get().closeRealm(realm);
                emitter.onError(new Throwable("Error SubMuscle not found in database."));
            }
        });
    }

    /**
     * No refresh here, so the asset must already be visible to this thread's Realm. A missing
     * asset fails with the can't-download string resource.
     */
    private Observable<Download> saveExerciseDownload(final String videoId) {
        return Observable.create(emitter -> {
            final Realm realm = RealmHelper.get().getRealm();

            final AssetExtendedEJ assetExtendedEJ = realm.where(AssetExtendedEJ.class)
                    .equalTo("id", videoId)
                    .findFirst();
            if (assetExtendedEJ == null) {
                RealmHelper.get().closeRealm(realm);
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_cant_download_video)));
                return;
            }

            Download download = realm.where(Download.class)
                    .equalTo("id", videoId)
                    .equalTo("type", "exercise")
                    .findFirst();

            // A new record is inserted with a null parentId. insertDownload closes the Realm, so
            // only the other branch closes it explicitly.
            if (download == null) {
                download = new Download(videoId, "exercise");
                download.setName(assetExtendedEJ.getName());
                download.setThumbUrl(assetExtendedEJ.getThumbUrl());
                cacheThumbnail(assetExtendedEJ.getThumbUrl());
                insertDownload(realm, download, null);
            } else {
                // copyFromRealm gives a detached object that can still be used after the Realm is
                // closed on the next line.
                download = realm.copyFromRealm(download);
                RealmHelper.get().closeRealm(realm);
            }

            emitter.onNext(download);
            emitter.onComplete();
        });
    }

    /**
     * The record id comes from VideoData.createIdWithVideoType(id, videoType), so each video type
     * of one sub-muscle gets its own "muscular" row. The plain sub-muscle id is stored as
     * parentId.
     */
    private Download createDownloadWithVideoType(@NonNull SubMuscleCJ subMuscle, String id, VideoData.VideoType videoType) {
        Realm realm = RealmHelper.get().getRealm();
        String newId = VideoData.createIdWithVideoType(id, videoType);
        Download download = realm.where(Download.class)
                .equalTo("id", newId)
                .equalTo("type", "muscular")
                .findFirst();

        if (download == null) {
            download = new Download(newId, "muscular");

            String subtitle = subMuscle.getName();

            // Adds the localized type in parentheses to the sub-muscle name. For example, name N
            // with STRETCHING becomes N + " (" + stretching string + ")". Any other type keeps the
            // bare name.
            switch (videoType) {
                case STRENGTHENING:
                    subtitle += " (" + App.getApp().getString(R.string.strengthening) + ")";
                    break;
                case STRETCHING:
                    subtitle += " (" + App.getApp().getString(R.string.stretching) + ")";
                    break;
                case ORIGIN:
                    subtitle += " (" + App.getApp().getString(R.string.origin_insertion) + ")";
                    break;
                default:
                    break;
            }

            download.setName(subtitle);
            download.setVideoType(VideoData.getVideoTypeStringFromEnum(videoType));
            // The thumbnail comes from the sub-muscle's first part. It is skipped when that entry
            // is null.
            PartCJ first = subMuscle.getParts().get(0);
            if (first != null) {
                String imageUrl = first.getThumb();
                download.setThumbUrl(imageUrl);
                cacheThumbnail(imageUrl);
            }

            insertDownload(realm, download, id);
        } else {
            download = realm.copyFromRealm(download);
            RealmHelper.get().closeRealm(realm);
        }
        return download;
    }

    /**
     * The record is keyed by the action id, not the video id, so any video id that resolves to the
     * same action reuses one "muscular" row. The id parameter only becomes the parentId of a new
     * row.
     */
    private Download createMuscularDownload(ActionCJ action, String id) {
        Realm realm = RealmHelper.get().getRealm();

        PartCJ partCJ = realm.where(PartCJ.class)
                .equalTo("actions.id", action.getId())
                .findFirst();

        String imageUrl = null;
        if (partCJ != null) {
            // The part's thumb is preferred, and its imageUrl is used when thumb is empty. Without
            // a matching part, the URL stays null and cacheThumbnail ignores it.
            imageUrl = TextUtils.isEmpty(partCJ.getThumb()) ? partCJ.getImageUrl() : partCJ.getThumb();
        }

        Download download = realm.where(Download.class)
                .equalTo("id", action.getId())
                .equalTo("type", "muscular")
                .findFirst();

        //check if download exist
        if (download == null) {
            download = new Download(action.getId(), "muscular");

            download.setName(action.getName());
            download.setThumbUrl(imageUrl);
            cacheThumbnail(imageUrl);
            insertDownload(realm, download, id);
        } else {
            download = realm.copyFromRealm(download);
            RealmHelper.get().closeRealm(realm);
        }
        return download;
    }

    /**
     * Same find-or-insert flow as createMuscularDownload under type "skeletal", but no thumbnail
     * is set or cached.
     */
    private Download createSkeletonDownload(ActionPlaneCJ action, String id) {
        Realm realm = RealmHelper.get().getRealm();

        Download download = realm.where(Download.class)
                .equalTo("id", action.getId())
                .equalTo("type", "skeletal")
                .findFirst();

        //check if download exist
        if (download == null) {
            download = new Download(action.getId(), "skeletal");

            download.setName(action.getName());
            insertDownload(realm, download, id);
        } else {
            download = realm.copyFromRealm(download);
            RealmHelper.get().closeRealm(realm);
        }
        return download;
    }

    private Download createTheoryDownload(SubItem subItem, String itemId, String parentId, String tab) {
        Realm realm = RealmHelper.get().getRealm();

        Download download;
        // With an empty tab the section is not filtered on, so any "theory" row with this id
        // matches. With a non-empty tab, only the row with that section matches. A new row stores
        // tab as its section.
        if (TextUtils.isEmpty(tab)) {
            download = realm.where(Download.class)
                    .equalTo("id", itemId)
                    .equalTo("type", "theory")
                    .findFirst();
        } else {
            download = realm.where(Download.class)
                    .equalTo("id", itemId)
                    .equalTo("type", "theory")
                    .equalTo("section", tab)
                    .findFirst();
        }

        //check if download exist
        if (download == null) {
            download = new Download(itemId, "theory");

            download.setName(subItem.getName());
            download.setThumbUrl(subItem.getThumbnailUrl());
            cacheThumbnail(subItem.getThumbnailUrl());
            download.setSection(tab);
            insertDownload(realm, download, parentId);
        } else {
            download = realm.copyFromRealm(download);
            RealmHelper.get().closeRealm(realm);
        }
        return download;
    }


    /**
     * Asks Glide to fetch the image as a square of the theory_item_preview size into its cache,
     * with no view target. The returned future is not kept.
     */
    private static void downloadImageToCache(String thumbnailUrl) {
        int width = App.getApp().getResources().getDimensionPixelSize(R.dimen.theory_item_preview);
        Glide.with(App.getApp())
                .downloadOnly()
                .load(thumbnailUrl)
                .apply(AppUtils.createRequestOptions())
                .submit(width, width);
    }

    /**
     * The API is queried with id, which addToMyDownloads fills with parentId. Once stored, the
     * action is looked up by muscleEntityID.
     */
    private Observable<ActionCJ> downloadMuscle(String muscleEntityID, String id) {
        return muscularApi.getSubMuscle(id, null)
                .flatMap((Function<SubMuscleEntity, ObservableSource<ActionCJ>>) subMuscleEntity ->
                        saveMuscleToDB(subMuscleEntity, muscleEntityID));
    }

    /**
     * The sub-muscle is stamped with the response timestamp and the current language, then saved
     * with insertOrUpdate, and the action is queried from the same Realm. If the stored data has
     * no action for the video id, the emitter signals an error.
     */
    private Observable<ActionCJ> saveMuscleToDB(SubMuscleEntity result, String id) {
        return Observable.create(emitter -> {
            Realm realmMuscles = RealmHelper.get().getRealm();
            realmMuscles.beginTransaction();

            SubMuscleCJ subMusclesEJ = result.getSubMuscleCJ();

            subMusclesEJ.setLastSync(result.getCurrentTimestamp());
            subMusclesEJ.setLanguage(dataManager.getLanguage());

            realmMuscles.insertOrUpdate(subMusclesEJ);
            realmMuscles.commitTransaction();

            ActionCJ actionEJ = realmMuscles.where(ActionCJ.class).equalTo("videos.id", id).findFirst();
            RealmHelper.get().closeRealm(realmMuscles);

            if (actionEJ != null) {
                emitter.onNext(actionEJ);
            } else {
                emitter.onError(new Throwable("Error saveMuscleToDB(SubMuscleEntity subMuscleEntity, String video)"));
            }
            emitter.onComplete();
        });
    }

    /**
     * The API is called with video, and the first argument id is what saveSkeletalToDB matches
     * against the action's video ids. Its parameter, named video, receives that id.
     */
    private Observable<ActionPlaneCJ> downloadSkeletal(String id, String video) {
        return skeletalApi.getSubJoint(video, null)
                .flatMap((Function<SubJointsResponse, ObservableSource<ActionPlaneCJ>>) subJointsResponse ->
                        saveSkeletalToDB(id, subJointsResponse));
    }

    /**
     * The sub-joint is stamped with sync time and language, saved, then searched for an action
     * plane whose videos include the given id. If none is found, an error is emitted.
     */
    private Observable<ActionPlaneCJ> saveSkeletalToDB(String video, SubJointsResponse result) {
        return Observable.create(emitter -> {
            Realm realmMuscles = RealmHelper.get().getRealm();
            realmMuscles.beginTransaction();

            SubJointCJ subJointsEJ = result.getSubJoint();

            subJointsEJ.setLastSync(result.getCurrentTimestamp());
            subJointsEJ.setLanguage(dataManager.getLanguage());

            realmMuscles.insertOrUpdate(subJointsEJ);
            realmMuscles.commitTransaction();

            ActionPlaneCJ actionEJ = realmMuscles.where(ActionPlaneCJ.class).equalTo("videos.id", video).findFirst();
            RealmHelper.get().closeRealm(realmMuscles);

            if (actionEJ != null) {
                emitter.onNext(actionEJ);
            } else {
                emitter.onError(new Throwable("Error saveSkeletalToDB(String video, SubJointsResponse subJointsResponse)"));
            }
            emitter.onComplete();
        });
    }

    /**
     * subscribeOn and observeOn are both io, so the flatMap's Realm write runs off the main thread
     * whatever the caller's schedulers. The response timestamp is recorded both as the
     * subcategories last-sync value and on the item.
     */
    private Observable<SubItem> downloadSubItem(String id, String
            mTab) {
        return theoryApi.getTheoryItem(id, mTab, null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<TheoryItem, ObservableSource<SubItem>>) subItemEntity -> {
                    dataManager.saveLastSync("just_video_index/subcategories", subItemEntity.getCurrentTimestamp());
                    SubItem subItem = subItemEntity.getItem();
                    subItem.setLastSync(subItemEntity.getCurrentTimestamp());
                    subItem.setLanguage(dataManager.getLanguage());

                    saveSubItem(subItem);

                    return Observable.just(subItem);
                });
    }

    /**
     * Opens and closes its own Realm and saves the item with insertOrUpdate, so re-fetching an
     * existing SubItem overwrites it.
     */
    private void saveSubItem(SubItem subItem) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(subItem);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    /**
     * Takes ownership of the Realm passed in and closes it, so callers must not use or close it
     * afterwards. insert is used rather than insertOrUpdate, and every caller first checks that no
     * row with the same id and type exists.
     */
    private static void insertDownload(Realm realm, Download download, String parentID) {
        download.setParentId(parentID);

        realm.beginTransaction();
        realm.insert(download);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    private static void logDeeplinkCreated() {
        Logger.i("BaseFavoriteVideoModel", "deeplink created on server");
    }

    /**
     * Defers the Realm write until subscription, so it runs on whichever scheduler the chain
     * subscribes on.
     */
    private static Observable<FolderResponse> updateFolderInDB(FolderResponse response) {
        return Observable.create(new SaveFolderEmitter(response));
    }
}
