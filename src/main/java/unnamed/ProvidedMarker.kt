/*
 * Memberless interface extending LocalizedExerciseSource, tagged with the ApiMarker annotation.
 */
package unnamed

@ApiMarker
interface ProvidedMarker : LocalizedExerciseSource
