/*
 * Iterable items that also hand out the page at a position.
 */
package unnamed

interface PageSlicer<T> : ItemIterable<T> {
    fun pageAt(position: Int): ItemIterable<T>
}
