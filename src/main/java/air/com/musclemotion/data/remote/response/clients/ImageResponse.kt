/*
 * Carries a single image URL; with no SerializedName, Gson matches the JSON key url by the
 * property name.
 */
package air.com.musclemotion.data.remote.response.clients

data class ImageResponse(
    val url: String
)
