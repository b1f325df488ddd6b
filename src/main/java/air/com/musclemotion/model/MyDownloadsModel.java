/*
 * Loads activated download records from Realm and turns each into a VideoItem. Each item's video
 * data is read from the matching muscle section, muscle action or skeletal action, and the list is
 * handed to the presenter on the main thread. getDownloadsFromDB copies the records out of Realm,
 * and processDownloads maps each one through extractVideo, whose helpers each open, refresh and
 * close their own realm. deleteDownload triggers a reload only when a record was actually removed,
 * because deleteDownloadFromDB emits an item only in that case.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.di.BaseAppComponent;
import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.OriginMuscle;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.IMyDownloadsMA;
import air.com.musclemotion.interfaces.presenter.IMyDownloadsPA;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MyDownloadsModel extends OfflineBaseModel<IMyDownloadsPA.MA> implements IMyDownloadsMA {

    public MyDownloadsModel(IMyDownloadsPA.MA modelActions) {
        super(modelActions);
        BaseAppComponent component = injector();
        if (component != null) {
            component.inject(this);
        }
    }
    /**
     * Looks up the SubMuscleCJ by section_id, since id is only checked for emptiness. It then
     * picks the video, audio and subtitles URLs for the requested video type. Returns null for an
     * empty id or a missing section. A missing origin, or a type that matches no case, still
     * yields a VideoData, but its URLs are null. The realm is closed on both return paths.
     */
    private VideoData initMusculWithVideoType(String id, String section_id, String videoType){
        if (TextUtils.isEmpty(id)){
            return null;
        }
        Realm realm = RealmHelper.get().getRealm();
        // Refreshing makes records committed on other threads visible before the query runs.
        realm.refresh();
        SubMuscleCJ part = realm.where(SubMuscleCJ.class).equalTo("id", section_id).findFirst();
        if (part == null){
            RealmHelper.get().closeRealm(realm);
            return null;
        }
        String videoUrl = null;
        String audioUrl = null;
        String subtitlesUrl = null;
        switch (VideoData.getVideoTypeFromString(videoType)){
            case ORIGIN:
                OriginMuscle originMuscle = part.getOrigin();
                if (originMuscle != null) {
                    videoUrl = originMuscle.getVideoUrl();
                    audioUrl = originMuscle.getAudioUrl();
                    subtitlesUrl = originMuscle.getSubtitlesUrl();
                }
                break;

            case STRETCHING:
                videoUrl = part.getStretch();
                audioUrl = part.getStretchAudio();
                subtitlesUrl = part.getStretchSubtitles();
                break;

            case STRENGTHENING:
                videoUrl = part.getStrength();
                audioUrl = part.getStrengthAudio();
                subtitlesUrl = part.getStrengthSubtitles();
                break;

        }

        RealmHelper.get().closeRealm(realm);
        return new VideoData(videoUrl, section_id, audioUrl, subtitlesUrl);
    }
    /**
     * Returns the filtered videos of the ActionCJ with this id. Returns null when the id is empty,
     * no action matches, or the action has no video list.
     */
    private ArrayList<VideoData> initMusculActions(String id, String partName) {
        if (TextUtils.isEmpty(id)){
            return null;
        }
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        ActionCJ item = realm.where(ActionCJ.class).equalTo("id", id).findFirst();
        // initActions reads managed Realm objects, so it must run before the realm is closed on
        // the next line.
        ArrayList<VideoData> result = (item == null || item.getVideos() == null) ? null : initActions(id, partName, item.getVideos());
        RealmHelper.get().closeRealm(realm);
        return result;
    }

    /**
     * Mirrors initMusculActions, but for ActionPlaneCJ and its getVideosCJ list.
     */
    private ArrayList<VideoData> initSkeletalActions(String id, String partName) {
        if (TextUtils.isEmpty(id)){
            return null;
        }
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        ActionPlaneCJ item = realm.where(ActionPlaneCJ.class).equalTo("id", id).findFirst();

        ArrayList<VideoData> result = (item == null || item.getVideosCJ() == null) ? null : initActions(id, partName, item.getVideosCJ());
        RealmHelper.get().closeRealm(realm);
        return result;
    }

    /**
     * Keeps only videos whose URL ends in .mp4 or .mpg, so "clip.mp4" is kept while an empty URL
     * or "clip.m3u8" is skipped. Returns an empty list when nothing passes, and null only when the
     * input list is null. Each kept entry carries partName.
     */
    private ArrayList<VideoData> initActions(String id, String partName, List<ActionVideo> videosCJ) {
        if (videosCJ == null) {
            return null;
        }
        ArrayList<VideoData> videosData = new ArrayList<>();
        for (ActionVideo action : videosCJ
                ) {
            String videoUrl = action.getVideoUrl();
            if (TextUtils.isEmpty(videoUrl)
                    || !(videoUrl.endsWith(".mp4") || videoUrl.endsWith(".mpg"))) continue;
            videosData.add(new VideoData(videoUrl, action.getId(), action.getAudioUrl(), partName, action.getSubtitlesUrl()));
        }
        return videosData;
    }

    /**
     * Reading and mapping both run on the io scheduler, and only the final list is delivered on
     * the main thread. Errors are just printed, so on failure the presenter is never called.
     */
    @Override
    public void loadDownloads() {
        getCompositeSubscription().add(
                getDownloadsFromDB()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(list -> processDownloads(list))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> videosReady(result), Throwable::printStackTrace));
    }

    /**
     * Builds one VideoItem per download. A "muscular" download with a video type gets a
     * one-element list, and that element is null when the section lookup fails. Without a video
     * type it gets the action's video list. A "skeletal" download uses the skeletal action list.
     * Any other type leaves the video data null. The chapter is set to the raw download type.
     */
    private VideoItem extractVideo(Download model) {
        ArrayList<VideoData> videosData = null;
        switch (model.getType()) {
            case "muscular":
                if (model.getVideoType() != null) {
                    videosData = new ArrayList<>();
                    videosData.add(initMusculWithVideoType(model.getId(), model.getParentId(), model.getVideoType()));
                } else {
                    videosData = initMusculActions(model.getId(), model.getParentId());
                }
                break;
            case "skeletal":
                videosData = initSkeletalActions(model.getId(), model.getParentId());
                break;
        }
        VideoItem videoCJ = new VideoItem(model.getId(), model.getName(), "",  "", true, 4, model.getThumbUrl());
        videoCJ.setVideosData(videosData);
        videoCJ.setVideoChapter(model.getType());
        return videoCJ;
    }

    /**
     * With no presenter attached, the loaded list is silently dropped.
     */
    private void videosReady(List<VideoItem> laterList) {
        if (getPresenter() != null) {
            getPresenter().downloadsLoaded(laterList);
        }
    }

    @Override
    public void deleteDownload(String parent_id, String id, String type) {
        // The reload runs only on onNext, so a delete that matched no record causes no refresh.
        getCompositeSubscription().add(deleteDownloadFromDB(parent_id, id, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(in -> loadDownloads()));
    }

    private Observable<Completable> deleteDownloadFromDB(String parent_id, String id, String type) {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            Download download;
            // The section filter is applied only when a parent section is given
            if (TextUtils.isEmpty(parent_id)) {
                download = realm.where(Download.class).equalTo("id", id).equalTo("type", type).findFirst();
            } else {
                download = realm.where(Download.class).equalTo("id", id).equalTo("type", type)
                        .equalTo("section", parent_id).findFirst();
            }
            // Emits only when a matching download was found and removed
            if (download != null) {
                // The transaction is committed before the realm is closed, and the realm is closed
                // on both branches before emitting.
                realm.beginTransaction();
                download.deleteFromRealm();
                realm.commitTransaction();
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(Completable.complete());
                emitter.onComplete();
            } else {
                RealmHelper.get().closeRealm(realm);
                emitter.onComplete();
            }
        });
    }

    /**
     * Preserves input order, producing exactly one VideoItem per Download. An empty input list
     * emits an empty list.
     */
    private Observable<List<VideoItem>> processDownloads(List<Download> list) {
        return Observable.create(emitter -> {
            List<VideoItem> videoItems = new ArrayList<>();
            for (Download download : list) {
                videoItems.add(extractVideo(download));
            }
            emitter.onNext(videoItems);
            emitter.onComplete();
        });
    }

    /**
     * Only records with activated equal to 1 are loaded. copyFromRealm detaches them, so they stay
     * readable after closeRealm and on the other io threads that process them.
     */
    private Observable<List<Download>> getDownloadsFromDB() {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            List<Download> downloads = realm.copyFromRealm(realm.where(Download.class).equalTo("activated", 1).findAll());
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(downloads);
            emitter.onComplete();
        });
    }

}
