/*
 * Holds a numeric id, name and description, the same shape as TargetResponse.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class TypeResponse(

    @SerializedName("id")
    val id: Int,
    val name: String,
    val description: String

)
