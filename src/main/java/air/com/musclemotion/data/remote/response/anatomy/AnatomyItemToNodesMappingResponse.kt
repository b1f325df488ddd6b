/*
 * Wraps the server's model_list array of item-to-nodes entries, which stays null when the key is
 * absent.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyItemToNodesMappingResponse(
    @SerializedName("model_list") val modelList: List<AnatomyItemToNodesResponse>? = null
)
