/*
 * Loads a workout plan and its workouts for a presenter, reading Realm first and then the server.
 * getPlan reads the stored plan on an io thread. Whether or not the plan is found, the result path
 * then calls getPlanFromServer, which fetches the plan with its workouts, writes both to Realm in
 * one transaction and reports the plan again. A presenter can therefore get planLoaded twice:
 * first the stored copy, then the fresh one. loadPlanEntityFromDB and loadWorkouts read Realm
 * only. Every subscription is added to the shared container from getCompositeSubscription, and
 * each presenter call is skipped when getPresenter() returns null.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanWithWorkoutsResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IBasePlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * T is a caller-chosen request value that loadWorkouts passes back untouched, together with the
 * workouts it found or an empty list.
 */
public abstract class BasePlanModel<MA extends IBasePlanPA.MA<T>, T>
        extends BaseModel<MA> implements IBasePlanMA<T> {

    /**
     * Must be set before getPlan or getPlanFromServer runs, since both reach
     * workoutApiManager.getPlan; BasePlanModel_MembersInjector is one way it gets assigned.
     */
    @Inject
    public WorkoutApiManager workoutApiManager;

    public BasePlanModel(MA modelActions) {
        super(modelActions);
    }

    public BasePlanModel() {
    }

    @Override
    public void getPlan(final String planId) {
        Disposable getPlan = Observable.create(new ObservableOnSubscribe<PlanEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PlanEntity> emitter) throws Exception {
                queryPlanFromDb(planId, emitter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onSuccess -> onGetPlanLoaded(planId, onSuccess),
                        onFail -> onGetPlanError(planId, onFail));

        getCompositeSubscription().add(getPlan);
    }

    public void getPlanFromServer(final String planId) {
        // Only a failed fetch or save reaches onPlanFromServerError, which replaces the cause with
        // a fixed string-resource message; a plan already shown from Realm is still the last one
        // the presenter received.
        Disposable getPlan = workoutApiManager.getPlan(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PlanWithWorkoutsResponse, ObservableSource<PlanEntity>>() {
                    @Override
                    @NonNull
                    public Observable<PlanEntity> apply(@NonNull PlanWithWorkoutsResponse response) throws Exception {
                        PlanEntity planEntity = response.getPlan();
                        List<WorkoutEntity> workoutEntities = response.getWorkoutEntities();
                        return savePlanAndWorkoutsToDatabase(planEntity, workoutEntities);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPlanFromServerLoaded,
                        this::onPlanFromServerError
                );

        getCompositeSubscription().add(getPlan);
    }


    @Override
    public void loadPlanEntityFromDB(String planId) {
        Disposable planLoading = Observable.create(new ObservableOnSubscribe<PlanEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PlanEntity> emitter) throws Exception {
                queryPlanFromDb(planId, emitter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPlanEntityFromDbLoaded,
                        this::onPlanEntityFromDbError);

        getCompositeSubscription().add(planLoading);
    }

    @Override
    public void loadWorkouts(final T request, RealmList<RealmString> workoutIds) {
        // The shared container is cleared before the workout read is added, so anything held there
        // from earlier calls, such as a pending getPlan or getPlanFromServer, is cleared along
        // with it.
        getCompositeSubscription().clear();
        Disposable loadWorkouts = getWorkoutsFromDB(workoutIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        workoutCategories -> onWorkoutsLoaded(request, workoutCategories),
                        throwable -> onWorkoutsError(request, throwable)
                );

        getCompositeSubscription().add(loadWorkouts);
    }

    /**
     * The match is copied with copyFromRealm before the finally closes the Realm, because a
     * managed object cannot be read after its Realm is closed or from the main thread where
     * subscribers run. A missing id emits an error carrying a string-resource text; getPlan turns
     * that into a server fetch, and loadPlanEntityFromDB turns it into an AppError.
     */
    private static void queryPlanFromDb(String planId, ObservableEmitter<PlanEntity> emitter) throws Exception {
        Realm realm = IntentHelper.getRealm();
        try {
            PlanEntity entity = IntentHelper.findFirst(realm, PlanEntity.class, "id", planId);
            if (entity == null) {
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_plan_not_found)));
            } else {
                emitter.onNext(realm.copyFromRealm(entity));
                emitter.onComplete();
            }
        } finally {
            realm.close();
        }
    }

    private Observable<List<WorkoutEntity>> getWorkoutsFromDB(RealmList<RealmString> workoutIds) {
        return Observable.create(emitter -> queryWorkoutsFromDb(workoutIds, emitter));
    }

    /**
     * Looks up each id in turn, keeps the order of workoutIds and skips ids that have no row. For
     * example, ids [a, b, c] with no row for b yield [A, C], and an empty id list yields an empty
     * list. The list holds detached copies and is emitted only after the Realm is closed.
     */
    private static void queryWorkoutsFromDb(RealmList<RealmString> workoutIds,
                                            ObservableEmitter<List<WorkoutEntity>> emitter) throws Exception {
        Realm realm = IntentHelper.getRealm();
        List<WorkoutEntity> workouts = new ArrayList<>();
        try {
            for (RealmString workoutId : workoutIds) {
                WorkoutEntity entity = realm.where(WorkoutEntity.class)
                        .equalTo("id", workoutId.getValue())
                        .findFirst();
                if (entity != null) {
                    workouts.add(realm.copyFromRealm(entity));
                }
            }
        } finally {
            realm.close();
        }
        emitter.onNext(workouts);
        emitter.onComplete();
    }

    private void onGetPlanLoaded(String planId, PlanEntity plan) {
        if (getPresenter() != null) {
            getPresenter().planLoaded(plan);
        }
        getPlanFromServer(planId);
    }

    /**
     * A miss or read failure is only logged here; the presenter hears nothing until the server
     * fetch finishes.
     */
    private void onGetPlanError(String planId, Throwable throwable) {
        Logger.e("BasePlanModel", "getPlan(String planId)", throwable);
        getPlanFromServer(planId);
    }

    private void onPlanFromServerLoaded(PlanEntity plan) {
        if (getPresenter() != null) {
            getPresenter().planLoaded(plan);
        }
    }

    private void onPlanFromServerError(Throwable throwable) {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(App.getApp().getString(R.string.error_request_cannot_load_plan)));
        }
    }

    private void onPlanEntityFromDbLoaded(PlanEntity entity) {
        if (getPresenter() != null) {
            getPresenter().planLoaded(entity);
        }
    }

    /**
     * Unlike the getPlan path, a missing plan here ends as an AppError wrapping the throwable,
     * with no server fallback.
     */
    private void onPlanEntityFromDbError(Throwable throwable) {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(throwable));
        }
    }

    private void onWorkoutsLoaded(T request, List<WorkoutEntity> categories) {
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(request, categories);
        }
    }

    /**
     * A failed read is logged and reported through workoutsLoaded as an empty list, so the
     * presenter gets no error, only zero workouts.
     */
    private void onWorkoutsError(T request, Throwable e) {
        Logger.e("BasePlanModel", "loadWorkouts", e);
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(request, new ArrayList<>());
        }
    }

    private Observable<PlanEntity> savePlanAndWorkoutsToDatabase(final PlanEntity plan,
                                                                 final List<WorkoutEntity> workouts) {
        return Observable.create(emitter -> savePlanAndWorkoutsInTransaction(workouts, plan, emitter));
    }

    /**
     * Workouts are written before the plan inside one transaction. If an insert throws, the
     * finally cancels the still-open transaction so nothing is stored, and the exception reaches
     * the subscriber's error callback through Observable.create. The plan emitted is the response
     * object itself, not a Realm copy.
     */
    private static void savePlanAndWorkoutsInTransaction(List<WorkoutEntity> workouts, PlanEntity plan,
                                                         ObservableEmitter<PlanEntity> emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(workouts);
            realm.insertOrUpdate(plan);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            RealmHelper.get().closeRealm(realm);
        }
        emitter.onNext(plan);
        emitter.onComplete();
    }
}
