/*
 * Carries the single "message" string, declared non-null, from the response.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @field:SerializedName("message")
    val message: String
)
