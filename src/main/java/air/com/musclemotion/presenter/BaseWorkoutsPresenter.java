/*
 * Shared base for workout-list presenters. A subclass supplies the Observable that maps a day's
 * calendar items to workouts, and this class runs it off the main thread. The resulting map goes
 * to the model, whose workoutsLoaded callback shows either the list or the empty view.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IBaseWorkoutsFragmentMA;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutsFragmentVA;
import air.com.musclemotion.realm.RealmString;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;

public abstract class BaseWorkoutsPresenter<VA extends IBaseWorkoutsFragmentVA, M extends IBaseWorkoutsFragmentMA<T>, T> extends BasePresenter<VA, M>
		implements IBaseWorkoutsFragmentPA.VA, IBaseWorkoutsFragmentPA.MA {

	public BaseWorkoutsPresenter(@NonNull VA view) {
		super(view);
	}

	@Override
	@Nullable
	public Context getContext() {
		return super.getContext();
	}

	/**
	 * Subclasses build the per-key RealmString lists for the given day. loadWorkouts calls this
	 * only with a non-empty calendar list.
	 */
	public abstract Observable<HashMap<T, List<RealmString>>> fetchWorkoutsMap(String day, RealmList<CalendarItemEntity> calendarItems);

	@Override
	public void loadWorkouts(String day, @Nullable RealmList<CalendarItemEntity> calendarItems) {
		// A null or empty calendar skips the fetch and goes straight to the empty view.
		if (calendarItems == null || calendarItems.size() == 0) {
			if (getView() != null) {
				getView().unlockUi();
				getView().showEmptyView();
			}
		} else {
			// Mapping runs on the io scheduler, and results return on the main thread. The
			// subscription is kept in the presenter's composite subscription. On error the UI is
			// only unlocked, and no empty view is shown.
			getCompositeSubscription().add(fetchWorkoutsMap(day, calendarItems)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::loadWorkoutsFromMap, throwable -> {
						if (getView() != null) {
							getView().unlockUi();
						}
					}));
		}
	}

	@Override
	public void saveSelectedWorkoutId(String workoutId) {

	}

	private void loadWorkoutsFromMap(HashMap workoutsMap) throws Exception {
		if (getModelController() != null) {
			getModelController().loadWorkouts(workoutsMap);
		}
	}

	@Override
	public void workoutsLoaded(List<WorkoutEntity> workouts) {
		if (getView() != null) {
			getView().unlockUi();
			if (workouts.size() == 0) {
				getView().showEmptyView();
			} else {
				getView().displayWorkouts(workouts);
			}
		}
	}

}
