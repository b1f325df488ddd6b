/*
 * Updates one item's flags in the owner's pageRange state and emits the changed copy: kind 0
 * toggles isDefault, any other kind selects or deselects it.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ItemFlagUpdater(
    private val kind: Int,
    private val owner: SubJointViewModel,
    private val item: ExpandableItem,
) {
    suspend fun update() {
        // Does nothing when the first value read from pageRange is null.
        val state = owner.pageRange.first() ?: return
        val list = state.items
        when (kind) {
            0 -> {
                val updated = list.map {
                    if (StringUtils.isSameItem(it, item)) it.copy(isDefault = !it.isDefault) else it
                }
                owner.pageRange.emit(state.copy(items = updated))
            }

            else -> {
                val updated = list.map {
                    // Both flags use the old selected value, so a selected item becomes unselected
                    // and collapsed, and all other items are cleared.
                    it.copy(
                        selected = StringUtils.isSameItem(it, item) && !it.selected,
                        expanded = StringUtils.isSameItem(it, item) && !it.selected,
                    )
                }
                owner.searchQuery = updated.firstOrNull { it.selected }?.title
                owner.pageRange.emit(state.copy(items = updated))
            }
        }
    }
}
