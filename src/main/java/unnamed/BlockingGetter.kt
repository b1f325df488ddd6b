/*
 * Declares a getter whose get returns an untyped value and may throw InterruptedException.
 */
package unnamed

interface BlockingGetter<V> {

    @Throws(InterruptedException::class)
    fun get(): Any?
}
