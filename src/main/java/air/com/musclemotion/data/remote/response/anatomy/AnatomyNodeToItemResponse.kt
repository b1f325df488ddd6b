package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Each entry carries a single model3dId rather than a node list, and every field is non-null.
 */
data class AnatomyNodeToItemResponse(
    @op9("model3dId")
    val model3dId: String,
    @op9("name")
    val name: String,
    @op9("chapter")
    val chapter: String,
    @op9("item_id")
    val itemId: String,
    @op9("is_paid")
    val isPaid: Boolean,
    @op9("audio_url")
    val audioUrl: String,
    @op9("richInfo")
    val richInfo: Boolean,
)
