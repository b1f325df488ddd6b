/*
 * Base model for the theory video screens: it answers whether a video is stored in the local Realm
 * downloads, deletes such records, loads a theory sub-item and records tracking events when a
 * video is launched. Database and network work runs on the IO scheduler, and every subscription is
 * kept in the shared composite subscription. Results reach the presenter only when it is still
 * attached. Muscular and skeletal video ids are first mapped to the id of their owning action
 * before the Download table is queried. Subclasses choose which tracking events a theory type
 * raises.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.ITheoryVideoMA;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public abstract class TheoryBaseVideoModel extends BaseModel<IVideoTheoryPA.MA>
        implements ITheoryVideoMA {

    /**
     * These fields are filled by field injection after construction, so they are null until the
     * members injector has run.
     */
    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;
    @Inject
    public DataManager dataManager;
    @Inject
    public TheoryApiManager apiManager;

    public TheoryBaseVideoModel(IVideoTheoryPA.MA presenter) {
        super(presenter);
    }

    /**
     * Download/delete from local storage
     */
    @Override
    public void checkIsDownload(String id, String type, String section) {
        // Sends the answer to updateIsDownload on the main thread, and a failed lookup is reported
        // as "not downloaded".
        getCompositeSubscription().add(
                isDownloadPresented(id, type, section)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::updateIsDownload,
                                this::handleCheckIsDownloadError
                        )
        );
    }

    /**
     * Turns any error into false, so the presenter gets an answer in every case.
     */
    private void handleCheckIsDownloadError(Throwable error) throws Exception {
        updateIsDownload(false);
    }

    private void updateIsDownload(boolean isDownloaded) {
        // The presenter may be gone by the time the background query finishes, so the result is
        // dropped in that case.
        if (getPresenter() != null) {
            getPresenter().updateIsDownload(isDownloaded);
        }
    }

    @Override
    public void removeFromDownloads(String id, String type, String section) {
        // The presenter is never told the outcome; the success log runs only when a record was
        // actually deleted, because the source emits an item only in that case.
        getCompositeSubscription().add(
                deleteDownloadFromDB(id, type, section)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                completable -> Logger.d("TheoryVideoModel", "removeFromDownloads(String id) - success"),
                                throwable -> Logger.e("TheoryVideoModel", "removeFromDownloads(String id) - error")
                        )
        );
    }

    @Override
    public void getIsDownload(String id, String type, String section) {
        // Runs the same query as checkIsDownload but reports through checkedIsDownloaded, again
        // treating errors as false.
        getCompositeSubscription().add(
                isDownloadPresented(id, type, section)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isDownloaded -> {
                                    if (getPresenter() != null) {
                                        getPresenter().checkedIsDownloaded(isDownloaded);
                                    }
                                },
                                throwable -> {
                                    if (getPresenter() != null) {
                                        getPresenter().checkedIsDownloaded(false);
                                    }
                                }
                        )
        );
    }

    /**
     * Emits exactly one boolean and then completes. A record counts only when its activated value
     * is 1 and its type matches. The Realm is closed before every emission.
     */
    private Observable<Boolean> isDownloadPresented(String id, String type, String section) {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            String correctId = getCorrectId(realm, id, type);
            // An unresolved id means nothing can be stored, e.g. a "skeletal" id with no owning
            // ActionPlaneCJ gives null here and so false.
            if (TextUtils.isEmpty(correctId)) {
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            Download download;
            // Without a section any section matches, and the first matching record is enough.
            if (TextUtils.isEmpty(section)) {
                download = realm.where(Download.class).equalTo("id", correctId).equalTo("activated", 1)
                        .equalTo("type", type).findFirst();
            } else {
                download = realm.where(Download.class).equalTo("id", correctId).equalTo("activated", 1)
                        .equalTo("type", type).equalTo("section", section).findFirst();
            }
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(download != null);
            emitter.onComplete();
        });
    }

    /**
     * Resolves the id under which a video of the given type is stored in downloads:
     * theory videos use their own id, muscular and skeletal videos the id of the owning action.
     */
    @Nullable
    private String getCorrectId(Realm realm, String id, String type) {
        // Type must not be null, because a string switch on null throws. For "muscular", a video
        // id that no ActionCJ lists is returned unchanged, so "v1" stays "v1". For "skeletal" the
        // same miss gives null, and any other type also gives null.
        switch (type) {
            case "theory":
                return id;
            case "muscular": {
                ActionCJ actionCJ = IntentHelper.findFirst(realm, ActionCJ.class, "videos.id", id);
                if (actionCJ != null) {
                    return actionCJ.getId();
                }
                return id;
            }
            case "skeletal": {
                ActionPlaneCJ actionPlaneCJ = IntentHelper.findFirst(realm, ActionPlaneCJ.class,
                        "videos.id", id);
                if (actionPlaneCJ != null) {
                    return actionPlaneCJ.getId();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Queries the id as given, without mapping it to an owning action, and an empty type defaults
     * to "theory". Its only caller compares the result with null.
     */
    private Download getDownload(String id, String type, String section) {
        Realm realm = IntentHelper.getRealm();
        if (TextUtils.isEmpty(type)) {
            type = "theory";
        }
        Download download;
        if (TextUtils.isEmpty(section)) {
            download = realm.where(Download.class).equalTo("id", id).equalTo("activated", 1)
                    .equalTo("type", type).findFirst();
        } else {
            download = realm.where(Download.class).equalTo("id", id).equalTo("activated", 1)
                    .equalTo("type", type).equalTo("section", section).findFirst();
        }
        RealmHelper.get().closeRealm(realm);
        return download;
    }

    /**
     * Loads the theory item:
     *  - checks whether it is downloaded and reads it from the local database
     *  - GET sub_item from server when an update is needed, a section is given or the local read fails
     *  - stores the fetched item in the database
     */

    @Override
    public void loadTheory(String id, String subId, @Nullable String sectionId) {
        // Step order matters. First the download flag is pushed to the presenter. Then the local
        // copy is read. Its stored sync time and language then decide whether the server is asked.
        // Any error before the final step, e.g. the item not being in the database yet, switches
        // to a server fetch. Only if that also fails does handleError get a callback that restarts
        // the whole load. Note that subId, not sectionId, is passed as the section of the download
        // check.
        getCompositeSubscription().add(
                checkIsDownloaded(id, subId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap((Function<Completable, ObservableSource<SubItem>>)
                                completable -> getItem(id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(
                                item -> dataManager.isNeedUpdateFromServer(
                                        "just_video_index/subcategories",
                                        item.getLastSync(),
                                        item.getLanguage())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .flatMap(isNeedUpdate -> {
                                            // A given section forces a server fetch even when the
                                            // stored copy is fresh.
                                            if (isNeedUpdate || !TextUtils.isEmpty(sectionId)) {
                                                // falls back to the local item if the server request fails
                                                return getItemFromServerAndSave(id, subId, sectionId)
                                                        .onErrorResumeNext((ObservableSource<SubItem>)
                                                                Observable.just(item));
                                            } else {
                                                // Fresh local copy with no section: no network call
                                                // is made.
                                                return Observable.just(item);
                                            }
                                        })
                        )
                        .onErrorResumeNext(
                                (Function<Throwable, ObservableSource<SubItem>>) throwable
                                        -> getItemFromServerAndSave(id, subId, sectionId)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::processResult,
                                throwable -> handleError(throwable, () -> {
                                    // Retrying repeats every step, including the download check.
                                    loadTheory(id, subId, sectionId);
                                    return null;
                                })
                        )
        );
    }

    /**
     * Runs on the main thread, and the item is dropped if the presenter has detached.
     */
    private void processResult(SubItem item) {
        if (getPresenter() != null) {
            getPresenter().itemLoaded(item);
        }
    }

    /**
     * Stamps the fetched item and stores it, so the next load compares against this fetch. It also
     * records the sync time used by isNeedUpdateFromServer.
     */
    private Observable<SubItem> getItemFromServerAndSave(String id, String subId, @Nullable String sectionId) {
        return apiManager.getTheoryItem(id, subId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(theoryItem -> {
                            // The key must match the one checked in loadTheory, or staleness would
                            // be judged against a different timestamp.
                            dataManager.saveLastSync("just_video_index/subcategories",
                                    theoryItem.getCurrentTimestamp());

                            SubItem item = theoryItem.getItem();
                            // The item carries the server time and the current language, so a
                            // later language change can be detected as a need to update.
                            item.setLastSync(theoryItem.getCurrentTimestamp());
                            item.setLanguage(dataManager.getLanguage());
                            saveSubItem(item);
                            return Observable.just(item);
                        }
                );
    }

    private void saveSubItem(SubItem item) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate replaces a stored object that has the same primary key instead of adding
        // a duplicate.
        realm.insertOrUpdate(item);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    /**
     * Emits a detached copy of the stored item. A missing item becomes an error, which loadTheory
     * turns into a server fetch.
     */
    private Observable<SubItem> getItem(String id) {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            SubItem item = IntentHelper.findFirst(realm, SubItem.class, "id", id);
            if (item != null) {
                // The copy has to be made before closing, because the managed object cannot be
                // read once its Realm is closed.
                SubItem copy = realm.copyFromRealm(item);
                RealmHelper.get().closeRealm(realm);
                emitter.onNext(copy);
                emitter.onComplete();
            } else {
                RealmHelper.get().closeRealm(realm);
                IntentHelper.emitError("Error getItem(String id)", emitter);
            }
        });
    }

    /**
     * The emitted Completable only serves as a signal to continue the chain. The presenter is
     * called here from the IO thread, not the main thread.
     */
    private Observable<Completable> checkIsDownloaded(String id, String section) {
        return Observable.create(emitter -> {
            Download download = getDownload(id, "theory", section);
            if (getPresenter() != null) {
                getPresenter().updateIsDownloaded(download != null);
            }
            emitter.onNext(Completable.complete());
            emitter.onComplete();
        });
    }

    private Observable<Completable> deleteDownloadFromDB(String id, String type, String section) {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            String correctId = id;
            // Ids of other types are used as they are; only these two are mapped, so an unmapped
            // skeletal id becomes null and nothing is deleted.
            if (type.equals("muscular") || type.equals("skeletal")) {
                correctId = getCorrectId(realm, id, type);
            }
            if (TextUtils.isEmpty(correctId)) {
                RealmHelper.get().closeRealm(realm);
                emitter.onComplete();
                return;
            }
            Download download;
            if (TextUtils.isEmpty(section)) {
                // Unlike the presence checks, activated is not filtered, so an inactive record
                // with the same id and type is also removed.
                download = realm.where(Download.class).equalTo("id", correctId).equalTo("type", type).findFirst();
            } else {
                download = realm.where(Download.class).equalTo("id", correctId).equalTo("type", type)
                        .equalTo("section", section).findFirst();
            }
            if (download != null) {
                // Realm deletes need a write transaction, and the Realm stays open until the
                // commit.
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

    @Override
    public void trackTheoryLaunch(String id, String type) {
        // The subscription event and the general video-watch event are tracked together first. The
        // days-after event is then tracked with the extra false argument. The type-specific event
        // follows independently, so a null from one hook still lets the other be tracked.
        @Nullable final PositiveExperience positiveExperienceForSubscription = getPositiveExperienceForSubscription(type);
        if (positiveExperienceForSubscription != null) {
            mainPositiveEventsManager.trackEvent(
                    new PositiveExperience[]{
                            positiveExperienceForSubscription,
                            PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
                    }, id);
            mainPositiveEventsManager.trackEvent(
                    new PositiveExperience[]{
                            PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
                    }, false, id);
        } else {
            Logger.e("TheoryBaseVideoModel", "positiveExperienceForSubscription == null");
        }
        final PositiveExperience positiveExperience = getPositiveExperience(type);
        if (positiveExperience != null) {
            mainPositiveEventsManager.trackEvent(new PositiveExperience[]{positiveExperience}, id);
        } else {
            Logger.e("TheoryBaseVideoModel", "PositiveExperience == null");
        }
    }


    /**
     * May return null for a type, and then only an error is logged.
     */
    @Nullable
    public abstract PositiveExperience getPositiveExperience(String type);

    @Nullable
    public abstract PositiveExperience getPositiveExperienceForSubscription(String type);

    /**
     * Fixed muscular event set, tracked with the same two calls as a theory launch.
     */
    @Override
    public void trackMuscleLaunch(String id) {
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveExperience.MUSCULAR_VIDEO_WATCH,
                PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
        }, id);
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
        }, false, id);
    }

    /**
     * Same structure as the muscular launch, using the skeletal events.
     */
    @Override
    public void trackSkeletalLaunch(String id) {
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveExperience.SKELETAL_VIDEO_WATCH,
                PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
        }, id);
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
        }, false, id);
    }
}
