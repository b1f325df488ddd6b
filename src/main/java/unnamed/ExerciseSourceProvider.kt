/*
 * Interface with no members of its own that only extends Markers.
 */
package unnamed

public interface ExerciseSourceProvider : Markers
