/*
 * A ValueSource2 that also supplies an Observer of the same value type.
 */
package unnamed

interface Observable<V> : ValueSource2<V> {
    fun getObserver(): Observer<V>

    interface Observer<V> :
        ValueSource2.Provider<V>,
        FunctionDescriptor<Unit>
}
