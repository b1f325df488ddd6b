/*
 * Combines a value source with a coroutine function over D, E and V, and exposes a builder of the
 * same shape.
 */
package unnamed

public interface ValueHolder3<D : Any, E : Any, V : Any> :
    ValueSource2<V>,
    CoroutineFunction<D, E, V> {
    public val builder: Builder<D, E, V>
    public interface Builder<D : Any, E : Any, V : Any> :
        ValueSource2.Node<V>,
        CoroutineFunction<D, E, V>
}
