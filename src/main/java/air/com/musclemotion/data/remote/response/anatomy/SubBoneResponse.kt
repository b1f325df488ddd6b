package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName as op9

/**
 * Every field is nullable, so callers must handle a missing id or name.
 */
data class SubBoneResponse(
		@op9("id") val id: String?,
		@op9("name") val name: String?,
		@op9("description") val desc: String?
)
