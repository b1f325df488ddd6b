/*
 * Gson-mapped entry that links one anatomy item, identified by item id, chapter and side, to a
 * list of 3D model node names. It also carries selection mode, focus direction, audio URL and the
 * paid and rich-info flags.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

/**
 * Each string and list field may be null when its JSON key is missing. isPaid and richInfo are
 * non-null Booleans, so Gson leaves them false when absent.
 */
data class AnatomyItemToNodesResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("chapter")
    val chapter: String? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("nodes")
    val nodes: List<String>? = null,
    @SerializedName("side")
    val side: String? = null,
    @SerializedName("selectionMode")
    val selectionMode: String? = null,
    @SerializedName("focusDirection")
    val focusDirection: String? = null,
    @SerializedName("audio_url")
    val audioUrl: String? = null,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("richInfo")
    val richInfo: Boolean,
)
