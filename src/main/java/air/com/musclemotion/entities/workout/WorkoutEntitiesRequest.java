/*
 * Request body wrapping a list of workout items under the key "items". Both the constructor and
 * the setter keep the given list by reference.
 */
package air.com.musclemotion.entities.workout;

import java.util.List;

public class WorkoutEntitiesRequest {

    private List<WorkoutItemEntity> items;

    public WorkoutEntitiesRequest() {
    }

    public WorkoutEntitiesRequest(List<WorkoutItemEntity> workoutEntities) {
        this.items = workoutEntities;
    }

    public List<WorkoutItemEntity> getItems() {
        return items;
    }

    public void setItems(List<WorkoutItemEntity> items) {
        this.items = items;
    }
}
