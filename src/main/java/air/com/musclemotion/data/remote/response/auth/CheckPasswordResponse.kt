package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Carries only the "password_valid" flag from the password check reply.
 */
data class CheckPasswordResponse(@field:JsonField("password_valid") val isPasswordValid: Boolean)
