/*
 * Reads the boolean "password_valid" key into isPasswordValid.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class CheckPasswordResponse(@field:SerializedName("password_valid") val isPasswordValid: Boolean)
