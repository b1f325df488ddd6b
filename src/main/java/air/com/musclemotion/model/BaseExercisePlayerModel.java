/*
 * Abstract base model for exercise player screens: it reports whether an exercise has an active
 * download, deletes an exercise's download row, and records video-watch tracking events. Each
 * Realm lookup runs on an io thread, and its result reaches the presenter on the Android main
 * thread. Every subscription is kept in the composite subscription from BaseModel. Each Download
 * query built here calls beforeDownloadQuery after its id filters and before the type filter.
 * trackExerciseVideo relies on the injected events manager, so injection must have run before it
 * is called.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.IExercisePlayerMA;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import javax.inject.Inject;

public abstract class BaseExercisePlayerModel<T extends IExercisePlayerPA.MA>
        extends BaseModel<T>
        implements IExercisePlayerMA {

    /**
     * Assigned by BaseExercisePlayerModel_MembersInjector. Until then it is null, and
     * trackExerciseVideo would throw NullPointerException.
     */
    @Inject public MainPositiveEventsManager mainPositiveEventsManager;

    // Invoked while a download query is being built, before the type filter is applied.
    public abstract void beforeDownloadQuery();

    public BaseExercisePlayerModel(T presenter) {
        super(presenter);
    }

    /**
     * Deletes the exercise download with this id. A value is emitted only when a matching row was
     * found.
     */
    private Observable<Completable> deleteDownloadFromDB(String id) {
        // Only the id filter is applied here, not activated, so the row is found and deleted
        // whether or not it is activated.
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();

            RealmQuery<Download> query = realm.where(Download.class)
                    .equalTo("id", id);
            beforeDownloadQuery();
            Download download = query
                    .equalTo("type", "exercise")
                    .findFirst();

            if (download != null) {
                // deleteFromRealm needs an open write transaction on the same Realm, so the delete
                // is wrapped in begin and commit.
                realm.beginTransaction();
                download.deleteFromRealm();
                realm.commitTransaction();

                // The Realm is closed before emitting, so the subscriber gets only a plain
                // Completable and never a live Realm object.
                RealmHelper.get().closeRealm(realm);

                emitter.onNext(Completable.complete());
                emitter.onComplete();

            } else {
                RealmHelper.get().closeRealm(realm);
                emitter.onComplete();
            }
        });
    }

    private void checkDownloadStatus(String id, ObservableEmitter emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();

        RealmQuery<Download> query = realm.where(Download.class)
                .equalTo("id", id)
                .equalTo("activated", 1);
        beforeDownloadQuery();
        Download download = query
                .equalTo("type", "exercise")
                .findFirst();

        if (getPresenter() != null) getPresenter().updateIsDownload(download != null);

        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }

    @Override
    public void getIsDownload(String id) {

        // Answers the presenter through checkedIsDownloaded, with true only when an activated
        // exercise row with this id exists.
        getCompositeSubscription().add(
                Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    Realm realm = RealmHelper.get().getRealm();
                    // refresh brings this Realm instance up to date, so rows committed on other
                    // threads since its last update are visible to the query.
                    realm.refresh();

                    RealmQuery<Download> query = realm.where(Download.class)
                            .equalTo("id", id)
                            .equalTo("activated", 1);
                    beforeDownloadQuery();
                    Download download = query
                            .equalTo("type", "exercise")
                            .findFirst();
                    // Only the null check on download is used after this close, and it does not
                    // read the closed object.
                    RealmHelper.get().closeRealm(realm);
                    emitter.onNext(download != null);
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            // The presenter may already be gone when the result arrives on the
                            // main thread, so a null presenter drops the answer.
                            if (getPresenter() != null)
                                getPresenter().checkedIsDownloaded(aBoolean);
                        }, throwable -> {
                            // Any failure, such as a Realm error, is reported to the presenter as
                            // not downloaded rather than as an error.
                            if (getPresenter() != null)
                                getPresenter().checkedIsDownloaded(false);
                        })
        );
    }

    @Override
    public void removeFromDownloads(String id) {

        // When no row matches, deleteDownloadFromDB completes without a value, so the success
        // logger does not run and nothing is logged. Only a thrown error logs the error line.
        getCompositeSubscription().add(
                deleteDownloadFromDB(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                success -> Logger.d("BaseExercisePlayerModel", "removeFromDownloads(String id) - success"),
                                throwable -> Logger.e("BaseExercisePlayerModel", "removeFromDownloads(String id) - error")
                        )
        );
    }

    @Override
    public void trackExerciseVideo(String videoId) {
        // The first call sends five experiences with only the video id. The second sends a single
        // experience with Boolean.FALSE before the id, using a different trackEvent overload.
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveExperience.EXERCISES_VIDEO_WATCH,
                PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH,
                PositiveExperience.PROGRAM_VIDEO_WATCH,
                PositiveExperience.PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION
        }, videoId);

        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
        }, Boolean.FALSE, videoId);
    }
}
