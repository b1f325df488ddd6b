package air.com.musclemotion.data.remote.response.sign_up_screen

import com.google.gson.annotations.SerializedName as op9

/**
 * Six fixed, non-null language entries. Supporting another language needs a new property here.
 */
data class SignUpScreenDataResponse(
    @op9("en") val en: SignUpItemResponse,
    @op9("de") val de: SignUpItemResponse,
    @op9("ru") val ru: SignUpItemResponse,
    @op9("es") val es: SignUpItemResponse,
    @op9("pt") val pt: SignUpItemResponse,
    @op9("ko") val ko: SignUpItemResponse
)
