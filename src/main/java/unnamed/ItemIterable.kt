/*
 * A one-method contract whose operator iterator lets implementers be used in for loops.
 */
package unnamed

interface ItemIterable<out T> {
    operator fun iterator(): Iterator<T>
}
