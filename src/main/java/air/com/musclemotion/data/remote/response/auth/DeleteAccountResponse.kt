package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Holds only the server's "message" text, declared non-null.
 */
data class DeleteAccountResponse(
    @field:JsonField("message")
    val message: String
)
