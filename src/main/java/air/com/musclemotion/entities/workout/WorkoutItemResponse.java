/*
 * Gson target for a reply with a message and one workout item, which is read from the JSON key
 * workout_item.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

public class WorkoutItemResponse {

    private String message;

    @SerializedName("workout_item")
    private WorkoutItemEntity workoutItemEntity;

    public String getMessage() {
        return message;
    }

    public WorkoutItemEntity getWorkoutItemEntity() {
        return workoutItemEntity;
    }
}
