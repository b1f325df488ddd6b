package unnamed

/**
 * A [List] whose [subList] returns a [ListSlice] view of this list.
 */
interface ChunkableList<E> : List<E>, ReadOnlyCollection<E> {
    /**
     * Returns a view of the portion of this list between [fromIndex] and [toIndex].
     */
    override fun subList(fromIndex: Int, toIndex: Int): ListSlice<E> {
        // Indices are passed to ListSlice unchanged, with no bounds check here.
        return ListSlice(this, fromIndex, toIndex)
    }
}
