/*
 * One autoload record parsed by Gson; annotations map the snake_case JSON keys, while loads and
 * rests match their property names directly.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

data class AutoLoadResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("my_loads") val myLoads: Boolean,
    @SerializedName("target_id") val targetId: Int,
    @SerializedName("type_id") val typeId: Int,
    val loads: List<Int>,
    val rests: List<Int>,
)
