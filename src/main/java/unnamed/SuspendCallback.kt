/*
 * Declares one callback taking an untyped input plus image request options.
 */
package unnamed

public interface SuspendCallback<T, V> {
    fun execute(input: Any?, extra: ImageRequestOptions): Any?
}
