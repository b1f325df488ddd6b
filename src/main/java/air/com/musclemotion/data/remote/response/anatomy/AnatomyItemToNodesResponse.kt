package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Every field is nullable and defaults to null except isPaid and richInfo, which have no defaults
 * and must always be supplied.
 */
data class AnatomyItemToNodesResponse(
    @op9("name")
    val name: String? = null,
    @op9("chapter")
    val chapter: String? = null,
    @op9("item_id")
    val itemId: String? = null,
    @op9("nodes")
    val nodes: List<String>? = null,
    @op9("side")
    val side: String? = null,
    @op9("selectionMode")
    val selectionMode: String? = null,
    @op9("focusDirection")
    val focusDirection: String? = null,
    @op9("audio_url")
    val audioUrl: String? = null,
    @op9("is_paid")
    val isPaid: Boolean,
    @op9("richInfo")
    val richInfo: Boolean,
)
