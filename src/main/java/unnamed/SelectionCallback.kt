/*
 * A callback for an item selected, or a selection cancelled, under a custom type.
 */
package unnamed

interface SelectionCallback {
    fun onSelected(customType: String, selectedItem: String)

    fun onCancelled(customType: String)
}
