/*
 * Request body that carries one text value under the key text.
 */
package air.com.musclemotion.entities.workout;

public class WorkoutItemTextExerciseRequest {

    private String text;

    public WorkoutItemTextExerciseRequest(String text) {
        this.text = text;
    }
}
