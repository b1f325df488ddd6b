/*
 * Groups sign-up texts by language code, with one SignUpItemResponse for each of en, de, ru, es,
 * pt and ko, all declared non-null.
 */
package air.com.musclemotion.data.remote.response.sign_up_screen

import com.google.gson.annotations.SerializedName

data class SignUpScreenDataResponse(
    @SerializedName("en") val en: SignUpItemResponse,
    @SerializedName("de") val de: SignUpItemResponse,
    @SerializedName("ru") val ru: SignUpItemResponse,
    @SerializedName("es") val es: SignUpItemResponse,
    @SerializedName("pt") val pt: SignUpItemResponse,
    @SerializedName("ko") val ko: SignUpItemResponse
)
