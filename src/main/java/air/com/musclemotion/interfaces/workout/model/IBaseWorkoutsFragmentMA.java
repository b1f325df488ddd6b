/*
 * Model contract that loads workouts from a map whose keys of type T each hold a list of
 * RealmString ids.
 */
package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.realm.RealmString;

import java.util.HashMap;
import java.util.List;

public interface IBaseWorkoutsFragmentMA<T> extends IBaseMA {

    void loadWorkouts(HashMap<T, List<RealmString>> calendarWorkouts);
}
