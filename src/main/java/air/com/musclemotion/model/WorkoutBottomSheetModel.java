/*
 * Loads workouts by id from Realm on an IO thread and hands detached copies to the presenter on
 * the Android main thread. loadWorkouts builds a cold Observable whose emitter does the query, and
 * adds the subscription to the composite subscription kept by BaseModel. The Realm instance lives
 * only inside the query, so only unmanaged copies cross threads.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsBottomSheetMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class WorkoutBottomSheetModel extends BaseModel<IWorkoutsBottomSheetPA.MA> implements IWorkoutsBottomSheetMA {

    public WorkoutBottomSheetModel(IWorkoutsBottomSheetPA.MA myPresenterModelAction) {
        super(myPresenterModelAction);
    }

    /**
     * Nothing is queried until subscription; the work then runs on whatever thread subscribeOn
     * selects.
     */
    private Observable<List<WorkoutEntity>> getWorkoutsFromDB(final ArrayList<String> workoutsIds) {
        return Observable.create(
                emitter -> queryWorkoutsFromRealm(workoutsIds, emitter));
    }

    private static void queryWorkoutsFromRealm(
            final ArrayList<String> workoutsIds,
            final ObservableEmitter<List<WorkoutEntity>> emitter) {
        List<WorkoutEntity> tempList = new ArrayList<>();
        // The instance is opened and closed on the worker thread because Realm instances are
        // confined to the thread that opened them.
        Realm garbageRealm = IntentHelper.openRealm();

        try {
            // The result keeps the order of the ids; unknown ids are skipped and duplicate ids
            // produce duplicate copies.
            for (String wid : workoutsIds) {
                WorkoutEntity workout = IntentHelper.findFirstByField(garbageRealm, WorkoutEntity.class, "id", wid);
                if (workout != null) {
                    // copyFromRealm detaches the object, so it stays readable after the Realm is
                    // closed and when used on the main thread.
                    WorkoutEntity unmanaged = garbageRealm.copyFromRealm(workout);
                    tempList.add(unmanaged);
                }
            }
        } finally {
            garbageRealm.close();
        }

        // Exactly one list is emitted, even when it is empty, followed by completion.
        emitter.onNext(tempList);
        emitter.onComplete();
    }

    private void onWorkoutsLoaded(List<WorkoutEntity> workouts) throws Exception {
        // When no presenter is attached, the loaded list is dropped.
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(workouts);
        }
    }

    @Override
    public void loadWorkouts(ArrayList<String> ids) {
        // The query runs on Schedulers.io(), and the result is observed on the main thread, where
        // onWorkoutsLoaded calls the presenter.
        getCompositeSubscription().add(
                getWorkoutsFromDB(ids)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWorkoutsLoaded));
    }
}
