/*
 * One language's sign-up screen text: a title and a button label.
 */
package air.com.musclemotion.data.remote.response.sign_up_screen

import com.google.gson.annotations.SerializedName

data class SignUpItemResponse(
    @SerializedName("title") val title: String,
    @SerializedName("buttonText") val buttonText: String
)
