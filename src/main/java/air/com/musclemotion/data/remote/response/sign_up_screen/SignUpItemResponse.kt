package air.com.musclemotion.data.remote.response.sign_up_screen

import com.google.gson.annotations.SerializedName as op9

/**
 * Text for one sign-up language. Both the title and the button text are non-null.
 */
data class SignUpItemResponse(
    @op9("title") val title: String,
    @op9("buttonText") val buttonText: String
)
