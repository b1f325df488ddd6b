/*
 * Holds an exercise's muscle names in four role lists, which Gson fills from the JSON keys target,
 * synergist, stabilizer and lengthening.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

/**
 * Both each list and its entries may be null, so readers must check before use.
 */
data class MuscleGroupsResponse(
    @SerializedName("target") val targets: List<String?>? = emptyList(),
    @SerializedName("synergist") val synergists: List<String?>? = emptyList(),
    @SerializedName("stabilizer") val stabilizers: List<String?>? = emptyList(),
    @SerializedName("lengthening") val lengthenings: List<String?>? = emptyList()
)
