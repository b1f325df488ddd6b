/*
 * Holds a numeric id, a name and a description decoded from JSON.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class TargetResponse(

    @SerializedName("id")
    val id: Int,
    val name: String,
    val description: String

)
