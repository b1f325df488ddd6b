package air.com.musclemotion.data.remote.response.auth

import unnamed.JsonField

/**
 * Holds only the server's "message" text, declared non-null.
 */
data class DeleteAccountResponse(
    @field:JsonField("message")
    val message: String
)
