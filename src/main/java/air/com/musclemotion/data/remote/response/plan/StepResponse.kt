package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName as op9

/**
 * itemId and itemIds are both nullable, while multiple is a required Int.
 */
data class StepResponse(

    val type: String,

    @op9("item_id")
    val itemId: String?,

    @op9("item_ids")
    val itemIds: List<String>?,

    val multiple: Int

)
