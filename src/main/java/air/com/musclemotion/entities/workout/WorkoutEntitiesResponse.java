/*
 * Reply carrying a server message plus the workout items read from the JSON key "workout_items"
 * into a RealmList.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class WorkoutEntitiesResponse {

    @SerializedName("workout_items")
    private RealmList<WorkoutItemEntity> items;

    private String message;

    public RealmList<WorkoutItemEntity> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }
}
