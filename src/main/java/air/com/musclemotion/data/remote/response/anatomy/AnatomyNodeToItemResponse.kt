/*
 * Gson-mapped entry that ties one 3D model id to the anatomy item it shows, with that item's name,
 * chapter, id, audio URL and paid and rich-info flags.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * Unlike the item-to-nodes entry, every field here is declared non-null, with one model id per
 * entry.
 */
data class AnatomyNodeToItemResponse(
    @SerializedName("model3dId")
    val model3dId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("chapter")
    val chapter: String,
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("audio_url")
    val audioUrl: String,
    @SerializedName("richInfo")
    val richInfo: Boolean,
)
