/*
 * Loads an exercise's videos, orders them and shows them in a pager, keeping the last pager page
 * so the view can be redrawn without reloading. loadVideos chains three Observables on the io
 * scheduler: the subclass supplies the raw list through getExerciseVideos, the list is sorted by
 * index, entries without an asset URL are dropped, and the result is stored in the videos field
 * before the start position is found from a video id. On the main thread, processVideos turns the
 * stored list into VideoData items and passes them to the view together with that position.
 * restoreVideos reuses the stored list when it exists. Any load failure reaches the user as one
 * localized AppError.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;
import air.com.musclemotion.model.VideoData;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseExercisesVideosPresenter extends PullToRefreshPresenter implements
        IBaseExercisesVideosPA.VA, IBaseExercisesVideosPA.MA {

    /**
     * Filtered, sorted list from the last successful load, and null until then; restoreVideos uses
     * null to decide whether to reload.
     */
    @Nullable
    public List<Video> videos;

    /**
     * Index of the pager page the view last reported; getDescription and getDescriptionIsEnglish
     * read it, and restoreVideos resets it to 0 when it is out of range.
     */
    public int pagerSavedPosition = 0;

    /**
     * Comparator for sort videos
     */
    private Comparator<Video> comparator = new Comparator<Video>() {
        @Override
        public int compare(Video o1, Video o2) {
            // Orders videos ascending by getIndex and returns 0 for equal indexes, so the stable
            // Collections.sort keeps videos with the same index in their original relative order.
            if (o1.getIndex() > o2.getIndex()) {
                return 1;
            } else if (o1.getIndex() < o2.getIndex()) {
                return -1;
            } else {
                return 0;
            }

        }
    };

    public BaseExercisesVideosPresenter(@NonNull IBaseExercisesVideosVA view) {
        super(view);
    }

    /**
     * Finds the position of the first video whose id equals videoID and emits 0 when the id is
     * null or empty or nothing matches; for example, ids [a, b, c] with videoID "b" emit 1.
     */
    private static void emitSelectedVideoPosition(String videoID, List<Video> videos, ObservableEmitter<Integer> emitter) throws Exception {
        int selectedPosition = 0;
        if (!TextUtils.isEmpty(videoID)) {
            for (int j = 0; j < videos.size(); j++) {
                if (videos.get(j).getId().equals(videoID)) {
                    selectedPosition = j;
                    break;
                }
            }
        }
        emitter.onNext(selectedPosition);
        emitter.onComplete();
    }

    /**
     * Keeps only videos with a non-empty asset URL and preserves their order, so the position
     * computed afterwards indexes this filtered list.
     */
    private static void emitValidVideos(List<Video> videos, ObservableEmitter<List<Video>> emitter) throws Exception {
        List<Video> resultVideos = new ArrayList<>();
        for (Video video : videos) {
            if (TextUtils.isEmpty(video.getAssetUrl())) continue;
            resultVideos.add(video);
        }
        emitter.onNext(resultVideos);
        emitter.onComplete();
    }

    /**
     * Sorts the subclass's list in place with the index comparator; a null list is passed to
     * onNext unsorted, which RxJava 2 turns into an error that ends in onLoadVideosError.
     */
    private void emitSortedVideos(AssetExtendedEJ assetExtendedEJ, ObservableEmitter<List<Video>> emitter) throws Exception {
        RealmList<Video> list = getExerciseVideos(assetExtendedEJ);
        if (list != null) {
            Collections.sort(list, comparator);
        }
        emitter.onNext(list);
        emitter.onComplete();
    }

    @Override
    public void onViewCreated() {

    }

    /**
     * Runs on the main thread after the chain has already stored the videos field, which
     * processVideos reads.
     */
    private void onLoadVideosNext(AssetExtendedEJ assetExtendedEJ, int selectedPosition) throws Exception {
        processVideos(assetExtendedEJ, selectedPosition);
    }

    /**
     * The throwable itself is discarded; the user sees only the generic error_load_exercise_videos
     * text through onError.
     */
    private void onLoadVideosError(Throwable throwable) throws Exception {
        onError(new AppError(getContext().getString(R.string.error_load_exercise_videos)));
    }

    @Override
    public String getDescription() {
        // Returns the description at the saved page, or an empty string when no list is loaded,
        // the page is past the end of the list, or the description is null.
        return videos != null && videos.size() > pagerSavedPosition ? videos.get(pagerSavedPosition).getDescription() != null ?
                videos.get(pagerSavedPosition).getDescription() : "" : "";
    }

    @Override
    public Boolean getDescriptionIsEnglish() {
        // Uses the same bounds check as getDescription and falls back to false.
        return videos != null && videos.size() > pagerSavedPosition ? videos.get(pagerSavedPosition).isDescriptionIsEnglish() : Boolean.FALSE;
    }

    @Override
    public int getPagerSavedPosition() {
        return pagerSavedPosition;
    }

    /**
     * Builds one VideoData per video with a non-empty asset URL, each tagged with the exercise's
     * id, then gives the view these items, the selected position and a copy of the full videos
     * list, and unlocks the UI; it does nothing when the view is gone.
     */
    private void processVideos(AssetExtendedEJ assetExtendedEJ, int selectedPosition) {
        if (getView() != null) {
            ArrayList<VideoData> result = new ArrayList<>();
            for (IVideoPlayerItem ejVideoEntity : videos) {
                if (TextUtils.isEmpty(ejVideoEntity.getAssetUrl())) continue;
                result.add(new VideoData(ejVideoEntity.getAssetUrl(), ejVideoEntity.getId(), ejVideoEntity.getAudioUrl(), assetExtendedEJ.getId(), ejVideoEntity.getSubtitlesUrl()));
            }
            ((IBaseExercisesVideosVA) getView()).showVideoList(result, selectedPosition, new ArrayList<>(videos));
            ((IBaseExercisesVideosVA) getView()).unlockUi();
        }
    }

    private Observable<List<Video>> validateVideos(List<Video> videos) {
        // Filtering is wrapped in a cold Observable, so it runs on whatever scheduler the chain
        // subscribes on.
        return Observable.create(emitter -> emitValidVideos(videos, emitter));
    }

    private Observable<List<Video>> getSortedVideos(AssetExtendedEJ assetExtendedEJ) {
        return Observable.create(emitter -> emitSortedVideos(assetExtendedEJ, emitter));
    }

    private Observable<Integer> getSelectedVideoPosition(List<Video> videos, String firstVideoId) {
        return Observable.create(emitter -> emitSelectedVideoPosition(firstVideoId, videos, emitter));
    }

    @Override
    public void loadVideos(AssetExtendedEJ moduleRealmList, String firstVideoId) {
        // The subscription goes into the composite container, so onDestroy disposes it and no
        // result reaches a destroyed view.
        getCompositeSubscription().add(
                getSortedVideos(moduleRealmList)

                        /* Validate videos */
                        .flatMap(new Function<List<Video>, ObservableSource<List<Video>>>() {
                            @Override
                            public ObservableSource<List<Video>> apply(List<Video> videos) throws Exception {
                                return validateVideos(videos);
                            }
                        })

                        /* Choose selected video position */
                        .flatMap(new Function<List<Video>, ObservableSource<Integer>>() {
                            @Override
                            public ObservableSource<Integer> apply(List<Video> videos) throws Exception {
                                // The filtered list is stored here on the io thread before the
                                // position is computed; the main-thread callback reads this field
                                // rather than receiving the list.
                                BaseExercisesVideosPresenter.this.videos = videos;
                                return getSelectedVideoPosition(videos, firstVideoId);
                            }
                        })

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(selectedPosition -> onLoadVideosNext(moduleRealmList, selectedPosition),
                                this::onLoadVideosError)
        );
    }

    /**
     * Subclasses return the unsorted video list for the given asset, or null.
     */
    @Nullable
    public abstract RealmList<Video> getExerciseVideos(AssetExtendedEJ assetExtendedEJ);

    @Override
    public void restoreVideos(AssetExtendedEJ assetExtendedEJ, String firstVideoID) {
        // The first call loads everything; later calls, for example after the view is recreated,
        // redisplay the stored list at the saved page without reloading.
        if (videos == null) {
            loadVideos(assetExtendedEJ, firstVideoID);
        } else {
            /* Reset position if it is no longer in range */
            if (getExerciseVideos(assetExtendedEJ) != null && getExerciseVideos(assetExtendedEJ).size() <= pagerSavedPosition) {
                // The check uses the size of getExerciseVideos, which still includes videos
                // without an asset URL; for example, 5 raw videos with saved page 7 reset the page
                // to 0.
                pagerSavedPosition = 0;
            }
            processVideos(assetExtendedEJ, pagerSavedPosition);
        }
    }

    @Override
    public void setPagerSavedPosition(int pagerSavedPosition) {
        this.pagerSavedPosition = pagerSavedPosition;
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return null;
    }
}
