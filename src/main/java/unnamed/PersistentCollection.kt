/*
 * Combines Channel2 and CancellableSequence over covariant E, with an empty companion object.
 */
package unnamed

public interface PersistentCollection<out E> : Channel2<E>, CancellableSequence<E> {

    public companion object
}
