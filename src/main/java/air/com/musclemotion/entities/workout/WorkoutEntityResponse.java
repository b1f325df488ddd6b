/*
 * Gson target for a server reply that carries a status message and one workout.
 */
package air.com.musclemotion.entities.workout;

public class WorkoutEntityResponse {

    private String message;
    private WorkoutEntity workout;

    public String getMessage() {
        return message;
    }

    public WorkoutEntity getWorkout() {
        return workout;
    }
}
