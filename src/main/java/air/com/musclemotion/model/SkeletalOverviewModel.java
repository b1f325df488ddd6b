/*
 * Loads one sub-joint record and hands it to the presenter on the main thread. It first uses a
 * copy cached by the presenter or a Realm row with the cleaned id, then decides whether to refetch
 * it from the server. A server fetch stores the sub-joint in Realm, stamped with the server
 * timestamp and the current language. It then refreshes the whole MuscleItemCJ table if the data
 * manager reports it stale. loadData sets the id and senderDeeplinkId fields that the database and
 * server steps read, so it must run before them. Errors go to handleError with a retry that calls
 * loadData again.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.interfaces.model.ISkeletalOverviewMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalOverviewPA;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class SkeletalOverviewModel extends PullToRefreshModel<ISkeletalOverviewPA.MA> implements ISkeletalOverviewMA {

    /**
     * Used as the prefix of the error raised when no sub-joint row matches the id.
     */
    private static final String TAG = "SkeletalOverviewModel";
    /**
     * Key under which the data manager tracks when the sub-muscle table was last synced; it is
     * both checked and saved with this key.
     */
    private static final String SUBMUSCLES_URL = "muscular/submuscles";
    /**
     * Key the data manager uses to judge whether a stored sub-joint is stale, together with that
     * row's own sync time and language.
     */
    private static final String SUBJOINTS_URL = "skeletal/subjoints";
    /**
     * Cleaned sub-joint id set by loadData; it is the Realm query value and the id sent to the
     * server.
     */
    private String id;
    /**
     * When non-empty, loadData goes to the server even if the stored row is fresh, and the value
     * is passed along with the request.
     */
    @Nullable
    private String senderDeeplinkId;

    /**
     * The three injected fields are filled by the injector call in the constructor and are null
     * until then.
     */
    @Inject
    public SkeletalApiManager apiManager;

    @Inject
    public MuscularApiManager muscularApiManager;

    @Inject
    public DataManager dataManager;

    public SkeletalOverviewModel(ISkeletalOverviewPA.MA bindPresenter) {
        super(bindPresenter);

        injector().inject(this);
    }

    /**
     * Resolves in order: the presenter's cached sub-joint, then the Realm row matching id, then an
     * error. loadData turns that error into a server fetch.
     */
    private Observable<SubJointCJ> getSubJointFromDB() {
        return Observable.create(subscriber -> {
            SubJointCJ subJoint = null;
            if (getPresenter() != null) {
                subJoint = getPresenter().getCachedSubJoint();
            }

            if (subJoint != null) {
                subscriber.onNext(subJoint);
                subscriber.onComplete();
                return;
            }

            Realm realm = IntentHelper.getRealm();
            SubJointCJ item = realm.where(SubJointCJ.class).equalTo("id", id).findFirst();
            if (item != null) {
                // The detached copy stays usable after realm.close below and when delivered to the
                // main thread.
                subJoint = realm.copyFromRealm(item);
                subscriber.onNext(subJoint);
            } else {
                subscriber.onError(new Throwable(TAG + " SubJointCJ with id = " + id + " not present in database"));
            }
            realm.close();
            subscriber.onComplete();
        });
    }

    /**
     * Fetch, save, then run the sub-muscle update, and only after that re-emit the saved
     * sub-joint, so the presenter is never given a sub-joint before the muscle table step has
     * finished.
     */
    private Observable<SubJointCJ> getSubJointFromServer() {
        return apiManager.getSubJoint(id, senderDeeplinkId)
                .flatMap(this::saveToDB)
                .flatMap(subJoint -> updateSubMuscles().flatMap(completable -> Observable.just(subJoint)));
    }

    /**
     * Always emits one item: the result of a server refresh when the data manager says sub-muscles
     * are stale, otherwise an already-completed Completable. That lets the caller's flatMap
     * continue in both cases.
     */
    private Observable<Completable> updateSubMuscles() {
        return dataManager.isNeedUpdateFromServer(SUBMUSCLES_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(needUpdate -> {
                    if (needUpdate) {
                        return getMusclesFromServer();
                    }
                    return Observable.just(Completable.complete());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Replaces the whole MuscleItemCJ table with the server list, then records the response
     * timestamp as the sub-muscle sync time.
     */
    private Observable<Completable> getMusclesFromServer() {
        final Scheduler ioScheduler = Schedulers.io();
        // One-element array used as a mutable holder, so the timestamp read in the first step can
        // be passed to the later step from inside the anonymous classes.
        final long[] lastSync = {0};
        return muscularApiManager.getSubMuscles()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .flatMap(new Function<MuscleItemsEntity, Observable<List<MuscleItemCJ>>>() {
                    @Override
                    public Observable<List<MuscleItemCJ>> apply(MuscleItemsEntity response) throws Exception {
                        /*
                         * delete all data to save only actual data in db
                         * */
                        Realm realm = RealmHelper.get().getRealm();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Clearing the table first means muscle items no longer returned
                                // by the server do not remain stored.
                                realm.delete(MuscleItemCJ.class);
                            }
                        });
                        RealmHelper.get().closeRealm(realm);
                        lastSync[0] = response.getCurrentTimestamp();
                        List<MuscleItemCJ> muscles = response.getMuscleItems();
                        return saveToDB(muscles);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<List<MuscleItemCJ>, Completable>() {
                    @Override
                    public Completable apply(List<MuscleItemCJ> muscleModels) throws Exception {
                        // The sync time is saved only after the new list has been inserted. If an
                        // earlier step fails, the old sync time stays and the next check still
                        // reports the data as stale.
                        dataManager.saveLastSync(SUBMUSCLES_URL, lastSync[0]);
                        return Completable.complete();
                    }
                });
    }

    /**
     * A null sub-joint is dropped silently rather than passed to the presenter.
     */
    private void handleResult(SubJointCJ subJoint) {
        if (subJoint != null) {
            getPresenter().onBoneLoaded(subJoint);
        }
    }

    /**
     * With no stored sub-joint, an update is always needed. Otherwise the data manager decides
     * from the row's saved sync time and language, so a language change can trigger a refetch.
     */
    private Observable<Boolean> isNeedUpdateFromServer(SubJointCJ subJoint) {
        if (subJoint == null) {
            return Observable.just(true);
        }
        return dataManager.isNeedUpdateFromServer(SUBJOINTS_URL,
                subJoint.getLastSync(),
                subJoint.getLanguage());
    }

    /**
     * Stamps the sub-joint with the response timestamp and the current language before saving,
     * which are the two values isNeedUpdateFromServer compares later. insertOrUpdate overwrites an
     * existing row with the same primary key.
     */
    private Observable<SubJointCJ> saveToDB(SubJointsResponse response) {
        return Observable.create(subscriber -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            SubJointCJ subMuscle = response.getSubJoint();
            subMuscle.setLastSync(response.getCurrentTimestamp());
            subMuscle.setLanguage(dataManager.getLanguage());
            realm.insertOrUpdate(subMuscle);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            subscriber.onNext(subMuscle);
            subscriber.onComplete();
        });
    }

    /**
     * Inserts or overwrites each muscle item by primary key in one transaction, then re-emits the
     * same list.
     */
    private Observable<List<MuscleItemCJ>> saveToDB(List<MuscleItemCJ> items) {
        return Observable.create(subscriber -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(items);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            subscriber.onNext(items);
            subscriber.onComplete();
        });
    }

    @Override
    public void loadData(Context ctx, String id, @Nullable String senderDeeplinkId) {
        // Removes every single quote and then surrounding whitespace, so " 'abc' " becomes " abc "
        // and then "abc".
        this.id = id.replaceAll("\'", "").trim();
        this.senderDeeplinkId = senderDeeplinkId;
        // The database lookup, the freshness check and any server calls run on the IO scheduler;
        // only the final result and the error reach the main thread.
        Observable<SubJointCJ> subJointObservable = getSubJointFromDB()
                .flatMap(subJoint -> {
                    return isNeedUpdateFromServer(subJoint)
                            .flatMap(needUpdate -> {
                                // Goes to the server if the row is stale or a deeplink sender id
                                // was given; otherwise the stored or cached sub-joint is reused.
                                if (needUpdate || !TextUtils.isEmpty(senderDeeplinkId)) {
                                    return getSubJointFromServer();
                                } else {
                                    return Observable.just(subJoint);
                                }
                            });
                })
                .onErrorResumeNext(throwable -> {
                    return getSubJointFromServer();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The subscription is kept in the base class's composite subscription.
        getCompositeSubscription().add(subJointObservable
                .subscribe(this::handleResult, throwable -> handleError(throwable, () -> {
                    // The retry reuses the method's own arguments, so the raw id is cleaned again.
                    loadData(ctx, id, senderDeeplinkId);
                    return null;
                })));
    }
}
