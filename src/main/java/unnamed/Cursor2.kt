package unnamed

/**
 * Both members return untyped Any.
 */
public interface Cursor2<out E> {
    public fun next(): Any
    public fun accept(handler: CursorHandler): Any
}
