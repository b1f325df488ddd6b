/*
 * Loads stored workouts for a set of keys, such as calendar dates, and hands the flat result to
 * the presenter. loadWorkouts runs getWorkouts on an io thread, which opens Realm, looks up the
 * workout ids listed under each key, detaches copies and labels each copy with its key. Subclasses
 * provide the label text and a final pass over the whole list, and the presenter receives the list
 * on the main thread. A failure reaches it as an empty list.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IBaseWorkoutsFragmentMA;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseWorkoutsModel<PA extends IBaseWorkoutsFragmentPA.MA, T> extends BaseModel<PA>
        implements IBaseWorkoutsFragmentMA<T> {

    public BaseWorkoutsModel(PA presenter) {
        super(presenter);
    }

    @Override
    public void loadWorkouts(HashMap<T, List<RealmString>> workoutsToLoad) {
        // The Realm work runs on an io thread and delivery on the main thread; the disposable is
        // added to the composite subscription so that it can be disposed together with the model's
        // other subscriptions.
        Disposable disposable = getWorkouts(workoutsToLoad).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyWorkoutsLoaded, this::notifyLoadError);

        getCompositeSubscription().add(disposable);
    }

    private void notifyWorkoutsLoaded(List<WorkoutEntity> workouts) throws Exception {
        // The presenter can be detached by the time the result arrives, so a null presenter drops
        // the result.
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(workouts);
        }
    }

    private void notifyLoadError(Throwable throwable) throws Exception {
        // The error is not passed on; the presenter sees the same call as "no workouts found".
        if (getPresenter() != null) {
            getPresenter().workoutsLoaded(new ArrayList<>());
        }
    }

    private Observable<List<WorkoutEntity>> getWorkouts(HashMap<T, List<RealmString>> workoutsToLoad) {
        return Observable.create(emitter -> {
            // Realm is opened inside the emission, so it belongs to the io thread that subscribeOn
            // picks, and the finally block closes it even when a query or a subclass hook throws.
            Realm realm = IntentHelper.getRealm();
            try {
            ArrayList<WorkoutEntity> workoutEntities = new ArrayList<>();

            // HashMap iteration order is unspecified, so before processWorkouts runs the combined
            // list follows no key order.
            for (Map.Entry<T, List<RealmString>> date : workoutsToLoad.entrySet()) {
                T dateForSorting = date.getKey();
                List<RealmString> workouts = date.getValue();

                int itemsCount = workouts.size();
                // A key with an empty id list is skipped, so no query runs for it.
                if (itemsCount > 0) {
                    String[] ids = new String[itemsCount];
                    int i = 0;
                    for (RealmString realmString : workouts) {
                        ids[i] = realmString.getValue();
                        ++i;
                    }

                    RealmResults<WorkoutEntity> results = realm.where(WorkoutEntity.class).in("id", ids).findAll();
                    // copyFromRealm detaches the results so they stay usable after realm.close()
                    // and on the main thread; an id listed under keys A and B yields two separate
                    // copies, one stamped with A and one with B.
                    List<WorkoutEntity> tempWorkoutEntities = realm.copyFromRealm(results);

                    for (WorkoutEntity entity : tempWorkoutEntities) {
                        entity.setWorkoutCalendarName(getWorkoutCalendarName(entity, dateForSorting));
                        // String.valueOf turns the key into its text form, for example an Integer
                        // key 7 gives "7" and a null key gives "null".
                        entity.setDateForSorting(String.valueOf(dateForSorting));
                    }

                    workoutEntities.addAll(tempWorkoutEntities);
                }
            }

            // Called once with the complete list before it is emitted, so a subclass can sort or
            // filter the whole result in place.
            processWorkouts(workoutEntities);

            emitter.onNext(workoutEntities);
            emitter.onComplete();
            } finally {
                realm.close();
            }
        });
    }

    /**
     * Called once per detached entity, with the key that entity was listed under.
     */
    public abstract String getWorkoutCalendarName(WorkoutEntity entity, T date);

    public abstract void processWorkouts(ArrayList<WorkoutEntity> entities);
}
