/*
 * Gson target for a copy reply: a message, a plan and a list of workouts, each read from the key
 * matching its field name.
 */
package air.com.musclemotion.entities.workout;

import io.realm.RealmList;

public class WorkoutPlanCopyResponse {

    private String message;

    private PlanEntity plan;

    private RealmList<WorkoutEntity> workouts;

    public String getMessage() {
        return message;
    }

    public PlanEntity getPlan() {
        return plan;
    }

    public RealmList<WorkoutEntity> getWorkouts() {
        return workouts;
    }
}
