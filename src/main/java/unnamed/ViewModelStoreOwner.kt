/*
 * Exposes a ViewModelStore2 through one read-only property.
 */
package unnamed

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore2
}
