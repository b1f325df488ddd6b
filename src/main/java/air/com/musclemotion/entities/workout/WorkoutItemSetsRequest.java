/*
 * Request body that sends the given list of sets under the key sets.
 */
package air.com.musclemotion.entities.workout;

import java.util.List;

public class WorkoutItemSetsRequest {

    private List<SetEntity> sets;

    public WorkoutItemSetsRequest(List<SetEntity> sets) {
        this.sets = sets;
    }
}
