/*
 * Gson maps a muscle's description text; structure and actions are non-null, while structureRich
 * and actionsRich, bound to their camelCase keys, may be null.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubMuscleDescriptionResponse(
    @field:SerializedName("structure")
    val structure: String,
    @field:SerializedName("actions")
    val actions: String,
    @field:SerializedName("structureRich")
    val structureRich: String?,
    @field:SerializedName("actionsRich")
    val actionsRich: String?
)
