/*
 * Realm-stored calendar entry that links a day number to the ids of the workouts scheduled on it.
 * The ids are kept as RealmString wrappers in a RealmList. clone gives the copy a new list that
 * holds a clone of each id, so changing the copy's list leaves the original's list alone.
 */
package air.com.musclemotion.entities.workout;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CalendarItemEntity extends RealmObject implements Cloneable{
    /**
     * Not annotated with SerializedName, so its JSON name is the field name itself.
     */
    private int day;
    @SerializedName("workout_ids")
    private RealmList<RealmString> workoutIds;

    public CalendarItemEntity() {
    }

    /**
     * Starts a fresh list that holds exactly the one given workout id.
     */
    public CalendarItemEntity(int day, String workoutId) {
        this.day = day;
        this.workoutIds = new RealmList<>();
        workoutIds.add(new RealmString(workoutId));
    }

    /**
     * Keeps the given list by reference, with no copy.
     */
    public CalendarItemEntity(int day, RealmList<RealmString> workoutIds) {
        this.day = day;
        this.workoutIds = workoutIds;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the fields shallowly, so until the replacement below the copy would
        // share the same id list.
        CalendarItemEntity clone = (CalendarItemEntity) super.clone();

        // With a null list the copy keeps null, and nothing is built.
        if (getWorkoutIds() != null) {
            RealmList<RealmString> cloneIds = new RealmList<>();

            for (RealmString id : getWorkoutIds()) {
                cloneIds.add((RealmString) id.clone());
            }

            clone.setWorkoutIds(cloneIds);
        }

        return clone;
    }

    public int getDay() {
        return day;
    }

    public RealmList<RealmString> getWorkoutIds() {
        return workoutIds;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWorkoutIds(RealmList<RealmString> workoutIds) {
        this.workoutIds = workoutIds;
    }
}
