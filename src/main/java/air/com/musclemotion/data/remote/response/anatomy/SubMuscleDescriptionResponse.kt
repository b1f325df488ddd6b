package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * The plain structure and actions texts are non-null; only their Rich counterparts are nullable.
 */
data class SubMuscleDescriptionResponse(
    @field:op9("structure")
    val structure: String,
    @field:op9("actions")
    val actions: String,
    @field:op9("structureRich")
    val structureRich: String?,
    @field:op9("actionsRich")
    val actionsRich: String?
)
