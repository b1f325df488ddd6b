/*
 * Reply pairing one plan and a message with the workouts list read from JSON key "workouts". Only
 * the workout list has a setter, so a caller can replace it after parsing.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class PlanWithWorkoutsResponse {

    private String message;
    private PlanEntity plan;

    @SerializedName("workouts")
    private RealmList<WorkoutEntity> workoutEntities;

    public String getMessage() {
        return message;
    }

    public PlanEntity getPlan() {
        return plan;
    }

    public RealmList<WorkoutEntity> getWorkoutEntities() {
        return workoutEntities;
    }

    public void setWorkoutEntities(RealmList<WorkoutEntity> workoutEntities) {
        this.workoutEntities = workoutEntities;
    }
}
