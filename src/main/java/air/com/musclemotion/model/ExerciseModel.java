/*
 * Loads one exercise and reports it to the presenter, together with the position of the selected
 * video. loadExercise runs on an io thread. It first refreshes the submuscle table when
 * DataManager reports it stale, ignoring any failure. It then reads the exercise from Realm,
 * refreshes it from the server when needed or fetches it when it is absent, and resolves its
 * muscle-group ids into MuscleItemCJ objects. Results reach the presenter on the main thread, and
 * errors go to handleError with a retry that reruns the whole chain. ExerciseModel$3, $7 and $9
 * carry steps of the chain and call back through the static accessors and public fields.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.MuscleGroups;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.interfaces.model.IExerciseMA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Inject;

public class ExerciseModel extends BaseExercisePlayerModel<IExercisePA.MA> implements IExerciseMA {

    @Inject
    public NetworkConnectionManager manager;
    @Inject
    public ExercisesApiManager exercisesApiManager;
    @Inject
    public MuscularApiManager muscularApiManager;
    /**
     * Answers whether an endpoint needs a server refresh, stores sync timestamps and supplies the
     * language. ExerciseModel$7 reads this field directly.
     */
    @Inject
    public DataManager dataManager;

    /**
     * Injection runs after super(mA) returns, so the injected fields are still null while the
     * superclass constructor runs.
     */
    public ExerciseModel(IExercisePA.MA mA) {
        super(mA);
        injector().inject(this);
    }

    @Override
    public void checkInternetConnection(String str) {
        // Nothing is reported when no presenter is attached; otherwise the caller's string is
        // passed back unchanged with the availability.
        if (getPresenter() != null) getPresenter().internetConnectionStatus(manager.isNetworkAvailable(), str);
    }

    @Override
    public final void beforeDownloadQuery() {

    }

    @Override
    public void loadExercise(String exerciseId, String selectedVideoId, String mode, @Nullable String store) {
        // The submuscle staleness check runs only after the SubMusclesSubscribe source emits.
        Disposable disposable = Observable.create(new SubMusclesSubscribe(this, exerciseId, 2))
                .flatMap(res -> dataManager.isNeedUpdateFromServer("muscular/submuscles"))
                .flatMap(res -> {
                    if (res) {
                        // A stale table is downloaded and replaced through ExerciseModel$9. Any
                        // failure in this refresh is swallowed by ExerciseModel$3, so a stale
                        // muscle table never blocks loading the exercise.
                        return muscularApiManager.getSubMuscles().flatMap(new ExerciseModel$9(ExerciseModel.this));
                    } else {
                        return Observable.just(Completable.complete());
                    }
                })
                .onErrorResumeNext(new ExerciseModel$3())
                .flatMap(res -> getActualExercise(exerciseId, mode, store))
                .flatMap(res -> {
                    // This step comes after the refresh above, so fresh muscle items are found.
                    // fillMuscleItems changes the exercise in place before it is re-emitted.
                    fillMuscleItems(res);
                    return Observable.just(res);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signOutEntity -> {
                            // Both indices come from the same selected id. A mistake index is
                            // searched only when no correct video matches, so at most one of them
                            // is non-negative.
                            if (getPresenter() != null) {
                                getPresenter().exerciseLoaded(signOutEntity,
                                        findCorrectFileId(signOutEntity, selectedVideoId),
                                        findMistakeFileId(signOutEntity, selectedVideoId));
                            }
                        },
                        error -> {
                            // The retry reruns loadExercise with the same arguments, which
                            // restarts the chain from the submuscle check.
                            handleError(error, () -> {
                                loadExercise(exerciseId, selectedVideoId, mode, store);
                                return null;
                            });
                        });
        getCompositeSubscription().add(disposable);
    }

    @Override
    public void trackMistakeVideo(String videoId) {
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{PositiveExperience.EXERCISES_MISTAKES_VIDEO_WATCH,
                PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH}, videoId);
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH},
                false, videoId);
    }

    /**
     * Uses the database first; ExerciseModel$7 may refresh that copy from the server. An error
     * from the database read, such as no matching exercise, switches to a direct server fetch.
     */
    private Observable<AssetExtendedEJ> getActualExercise(String exerciseId, String mode, @Nullable String store) {
        return getExerciseFromDB(exerciseId, mode)
                .flatMap(new ExerciseModel$7(this, store, mode))
                .onErrorResumeNext(new Function<Throwable, ObservableSource<AssetExtendedEJ>>() {
                    @Override
                    public ObservableSource<AssetExtendedEJ> apply(Throwable throwable) throws Exception {
                        return getExerciseFromServer(exerciseId, mode, store);
                    }
                });
    }

    private Observable<AssetExtendedEJ> getExerciseFromDB(String exerciseId, String mode) {
        // With a null or empty mode, the lookup matches on "id" only through
        // IntentHelper.findFirstByField. Otherwise both id and mode must equal the arguments.
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            AssetExtendedEJ assetExtendedEJ;
            if (TextUtils.isEmpty(mode)) {
                assetExtendedEJ = IntentHelper.findFirstByField(realm, AssetExtendedEJ.class, "id", exerciseId);
            } else {
                assetExtendedEJ = realm.where(AssetExtendedEJ.class).equalTo("id", exerciseId).equalTo("mode", mode).findFirst();
            }
            if (assetExtendedEJ != null) {
                // An unmanaged copy is emitted, so fillMuscleItems can later set lists on a plain
                // object.
                emitter.onNext(realm.copyFromRealm(assetExtendedEJ));
                emitter.onComplete();
            } else {
                // A missing row is reported through IntentHelper.emitError; getActualExercise
                // reacts to errors from this source by asking the server.
                IntentHelper.emitError("Error getExerciseFromDB(String id) -> assetExtendedEJ == null", emitter);
            }
        });
    }

    private Observable<AssetExtendedEJ> getExerciseFromServer(String exerciseId, String mode, @Nullable String store) {
        // The response is saved with the requested mode before it is emitted, so a later database
        // read for the same id and mode finds it.
        return exercisesApiManager.getExercise(exerciseId, mode, store).flatMap(new Function<Exercise, ObservableSource<AssetExtendedEJ>>() {
            @Override
            public ObservableSource<AssetExtendedEJ> apply(Exercise exercise) throws Exception {
                return saveToDB(exercise, mode);
            }
        });
    }

    /**
     * Lets the helper classes of this model request an exercise from the server.
     */
    public static Observable<AssetExtendedEJ> loadExerciseFromServer(ExerciseModel model, String exerciseId, String mode, String store) {
        return model.getExerciseFromServer(exerciseId, mode, store);
    }

    /**
     * Lets the helper classes of this model store the loaded muscle items.
     */
    public static Observable<Completable> saveMuscleItemsToDB(ExerciseModel model, MuscleItemsEntity muscleItemsEntity) {
        return model.saveToDB(muscleItemsEntity);
    }

    /**
     * Gives the index of the correct video whose id equals selectedVideoId. For example, ids [a,
     * b, c] and "b" give 1. It gives -1 for a null or empty id, or when nothing matches.
     */
    private int findCorrectFileId(AssetExtendedEJ exerciseEntity, String selectedVideoId) {
        if (!TextUtils.isEmpty(selectedVideoId))
            for (int i = 0; i < exerciseEntity.getCorrectVideos().size(); i++) {
                if (exerciseEntity.getCorrectVideos().get(i).getId().equals(selectedVideoId))
                    return i;
            }
        return -1;
    }

    // mistake videos are searched only when no correct video matches the selected one
    private int findMistakeFileId(AssetExtendedEJ exerciseEntity, String selectedVideoId) {
        // Also gives -1 when the mistake list is null. For example, with correct [a] and mistakes
        // [x, y], selecting "y" gives 1.
        if (exerciseEntity.getMistakeVideos() != null && !TextUtils.isEmpty(selectedVideoId)
                && findCorrectFileId(exerciseEntity, selectedVideoId) == -1)
            for (int i = 0; i < exerciseEntity.getMistakeVideos().size(); i++) {
                if (exerciseEntity.getMistakeVideos().get(i).getId().equals(selectedVideoId))
                    return i;
            }
        return -1;
    }

    /**
     * Resolves the targets, synergists, stabilizers and lengthenings id lists into MuscleItemCJ
     * copies and sets them on the exercise. A null exercise or null MuscleGroups leaves the
     * exercise untouched.
     */
    public final void fillMuscleItems(AssetExtendedEJ assetExtendedEJ) {
        if (assetExtendedEJ == null) return;
        MuscleGroups muscleGroups = assetExtendedEJ.getMuscleGroups();
        if (muscleGroups == null) return;
        Realm realm = IntentHelper.getRealm();

        // Ids with no stored item are dropped, so ["m1","m2"] with only m1 stored yields [m1]. A
        // null or empty id list yields an empty list, not null.
        String[] ids = stringsFromRealmStrings(muscleGroups.getTargets());
        if (ids != null) {
            ArrayList<MuscleItemCJ> muscleItems = new ArrayList<>();
            for (String id : ids) {
                MuscleItemCJ muscleItem = IntentHelper.findFirstByField(realm, MuscleItemCJ.class, "id", id);
                if (muscleItem != null) muscleItems.add(realm.copyFromRealm(muscleItem));
            }
            assetExtendedEJ.setTargets(muscleItems);
        } else assetExtendedEJ.setTargets(new ArrayList<>());

        ids = stringsFromRealmStrings(muscleGroups.getSynergists());
        if (ids != null) {
            ArrayList<MuscleItemCJ> muscleItems = new ArrayList<>();
            for (String id : ids) {
                MuscleItemCJ muscleItem = IntentHelper.findFirstByField(realm, MuscleItemCJ.class, "id", id);
                if (muscleItem != null) muscleItems.add(realm.copyFromRealm(muscleItem));
            }
            assetExtendedEJ.setSynergists(muscleItems);
        } else assetExtendedEJ.setSynergists(new ArrayList<>());

        ids = stringsFromRealmStrings(muscleGroups.getStabilizers());
        if (ids != null) {
            ArrayList<MuscleItemCJ> muscleItems = new ArrayList<>();
            for (String id : ids) {
                MuscleItemCJ muscleItem = IntentHelper.findFirstByField(realm, MuscleItemCJ.class, "id", id);
                if (muscleItem != null) muscleItems.add(realm.copyFromRealm(muscleItem));
            }
            assetExtendedEJ.setStabilizers(muscleItems);
        } else assetExtendedEJ.setStabilizers(new ArrayList<>());

        ids = stringsFromRealmStrings(muscleGroups.getLengthenings());
        if (ids != null) {
            ArrayList<MuscleItemCJ> muscleItems = new ArrayList<>();
            for (String id : ids) {
                MuscleItemCJ muscleItem = IntentHelper.findFirstByField(realm, MuscleItemCJ.class, "id", id);
                if (muscleItem != null) muscleItems.add(realm.copyFromRealm(muscleItem));
            }
            assetExtendedEJ.setLengthenings(muscleItems);
        } else assetExtendedEJ.setLengthenings(new ArrayList<>());
    }

    /**
     * Returns null, not an empty array, for a null or empty list; fillMuscleItems relies on that
     * to take its empty-list branch.
     */
    private String[] stringsFromRealmStrings(RealmList<RealmString> realmStrings) {
        if (realmStrings == null || realmStrings.size() == 0) return null;
        String[] strings = new String[realmStrings.size()];
        for (int i = 0; i < realmStrings.size(); i++)
            strings[i] = realmStrings.get(i).getValue();
        return strings;
    }

    /**
     * The response timestamp is saved as the submuscle sync time only after the commit, so a write
     * that throws never marks the table fresh.
     */
    private Observable<Completable> saveToDB(MuscleItemsEntity muscleItemsEntity) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(muscleItemsEntity.getMuscleItems());
            realm.commitTransaction();
            realm.close();
            emitter.onNext(Completable.complete());
            dataManager.saveLastSync("muscular/submuscles", muscleItemsEntity.getCurrentTimestamp());
            emitter.onComplete();
        });
    }

    /**
     * Stamps the mode, the response timestamp as lastSync and the current language onto the
     * exercise before writing it. ExerciseModel$7 later checks these values.
     */
    private Observable<AssetExtendedEJ> saveToDB(Exercise exercise, @Nullable String mode) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            AssetExtendedEJ assetExtendedEJ = exercise.getExercise();
            assetExtendedEJ.setMode(mode);
            assetExtendedEJ.setLastSync(exercise.getCurrentTimestamp());
            assetExtendedEJ.setLanguage(dataManager.getLanguage());
            realm.beginTransaction();
            realm.insertOrUpdate(assetExtendedEJ);
            realm.commitTransaction();
            realm.close();
            emitter.onNext(assetExtendedEJ);
            emitter.onComplete();
        });
    }

}
