/*
 * Request body asking to copy the listed workouts into a plan on a given day. Gson writes id as
 * "plan_id", workoutsIds as "workout_ids" and day under its own name.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkoutCopyToPlanRequest {

    @SerializedName("plan_id")
    private String id;

    @SerializedName("workout_ids")
    private List<String> workoutsIds;

    private int day;

    public WorkoutCopyToPlanRequest(String planId, List<String> workoutsIds, int day) {
        this.id = planId;
        // The caller's list is copied, so later edits to it don't change the request; a null list
        // throws NullPointerException here.
        this.workoutsIds = new ArrayList<>(workoutsIds);
        this.day = day;
    }
}
