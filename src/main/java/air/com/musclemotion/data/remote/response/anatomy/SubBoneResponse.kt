/*
 * Maps id, name and description; all three are nullable, so a key missing from the JSON comes
 * through as null.
 */
package air.com.musclemotion.data.remote.response.anatomy

import com.google.gson.annotations.SerializedName

data class SubBoneResponse(
		@SerializedName("id") val id: String?,
		@SerializedName("name") val name: String?,
		@SerializedName("description") val desc: String?
)
