/*
 * Immutable record tying one anatomy item and side to the list of node ids it covers.
 */
package air.com.musclemotion.data.local.entity.anatomy

import unnamed.FocusDirection
import unnamed.SelectionMode
import unnamed.Side

/**
 * Only chapter and audioUrl may be null.
 */
data class AnatomyItemToNodesEntity(
    val itemId: String,
    val side: Side,
    val name: String,
    val chapter: String?,
    val nodes: List<String>,
    val selectionMode: SelectionMode,
    val focusDirection: FocusDirection,
    val audioUrl: String?,
    val isPaid: Boolean,
    val richInfo: Boolean
)
