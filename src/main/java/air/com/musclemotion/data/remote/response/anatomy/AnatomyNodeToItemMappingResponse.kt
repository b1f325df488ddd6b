/*
 * Gson-mapped wrapper for the model_list array of node-to-item entries, the reverse direction of
 * the item-to-nodes mapping.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyNodeToItemMappingResponse(
    @SerializedName("model_list")
    val modelList: List<AnatomyNodeToItemResponse>,
)
