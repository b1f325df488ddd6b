/*
 * ObservableMap with non-null values, nesting a MapBuilder contract based on MutableMap.
 */
package unnamed

interface MapAlias<K, V : Any> : ObservableMap<K, V> {

    interface MapBuilder<K, V : Any> : MutableMap<K, V> {}
}
