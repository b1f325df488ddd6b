/*
 * Writable property accessor whose setter is a Sink combining Setter and CoroutineFunction.
 */
package unnamed

public interface WritableProperty<T, V> : PropertyAccessor<T, V>, WritableValue<V> {

    public interface Sink<T, V> : WritableValue.Setter<V>, CoroutineFunction<T, V, Unit>

    public val setter: Sink<T, V>
}
