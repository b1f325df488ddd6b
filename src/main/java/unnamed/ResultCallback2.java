/*
 * Callback that receives an ExercisesFragment once a result is ready.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ExercisesFragment fragment);
}
