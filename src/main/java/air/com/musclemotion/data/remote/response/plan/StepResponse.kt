/*
 * Holds a step's type and multiple value, plus a nullable item_id or item_ids list from JSON.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class StepResponse(

    val type: String,

    @SerializedName("item_id")
    val itemId: String?,

    @SerializedName("item_ids")
    val itemIds: List<String>?,

    val multiple: Int

)
