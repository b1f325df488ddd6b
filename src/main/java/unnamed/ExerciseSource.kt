/*
 * Joins ResultProvider2 and CancellableSequence over element type E, adding no members.
 */
package unnamed

interface ExerciseSource<E> : ResultProvider2, CancellableSequence<E>
