/*
 * A marker interface that extends ObservableMarker and adds no members.
 */
package unnamed

@InterfaceMarker
public interface LocalizedExerciseSource : ObservableMarker
