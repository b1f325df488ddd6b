package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName as op9

/**
 * Lists and their items are nullable, so readers must still handle null despite the empty
 * defaults.
 */
data class MuscleGroupsResponse(
    @op9("target") val targets: List<String?>? = emptyList(),
    @op9("synergist") val synergists: List<String?>? = emptyList(),
    @op9("stabilizer") val stabilizers: List<String?>? = emptyList(),
    @op9("lengthening") val lengthenings: List<String?>? = emptyList()
)
