/*
 * Model contract, generic over a Day key, that loads a plan either from the database or by id, and
 * loads one day's workouts from a list of RealmString ids.
 */
package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.realm.RealmString;

import io.realm.RealmList;

public interface IBasePlanMA<Day> extends IBaseMA {

    void loadPlanEntityFromDB(String planId);

    void getPlan(String planId);

    void loadWorkouts(Day day, RealmList<RealmString> workoutIds);
}
