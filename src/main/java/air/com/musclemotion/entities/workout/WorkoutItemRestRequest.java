/*
 * Request body that carries only a duration, sent under the key duration.
 */
package air.com.musclemotion.entities.workout;

public class WorkoutItemRestRequest {

    private int duration;

    public WorkoutItemRestRequest(int duration) {
        this.duration = duration;
    }
}
