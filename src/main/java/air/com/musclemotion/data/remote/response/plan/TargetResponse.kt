package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName as op9

/**
 * id is an Int here, unlike the String id in StartDateResponse.
 */
data class TargetResponse(

    @op9("id")
    val id: Int,
    val name: String,
    val description: String

)
