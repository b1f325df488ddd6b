/*
 * Contract for attaching a TimestampedEntry and for setting an integer index.
 */
package unnamed

interface ListenerBinder {
    fun attach(context: TimestampedEntry)

    fun setIndex(index: Int)
}
