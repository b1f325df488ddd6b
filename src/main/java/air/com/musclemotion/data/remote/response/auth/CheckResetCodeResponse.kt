/*
 * Reads the boolean "reset_code_valid" key into isResetCodeValid.
 */
package air.com.musclemotion.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class CheckResetCodeResponse(@field:SerializedName("reset_code_valid") val isResetCodeValid: Boolean)
