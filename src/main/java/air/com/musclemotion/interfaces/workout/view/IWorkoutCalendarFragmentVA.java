/*
 * Calendar view contract that displays a map from String keys to lists of RealmString ids and
 * marks one day as selected by key.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.realm.RealmString;

import java.util.HashMap;
import java.util.List;

public interface IWorkoutCalendarFragmentVA extends IBaseVA {

    void displayWorkouts(HashMap<String, List<RealmString>> calendarWorkouts);

    /**
     * Takes a key of the same type as the calendarWorkouts map keys.
     */
    void calendarDaySelected(String key);
}
