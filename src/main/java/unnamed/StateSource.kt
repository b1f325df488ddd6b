/*
 * Module-internal ValueSource subtype with a nested, member-less Builder interface.
 */
package unnamed

internal interface StateSource<T> : ValueSource<T> {
    public interface Builder<T>
}
