/*
 * Holds one theory sub-item as Gson parses it from a JSON response, with each property bound to
 * its snake_case JSON key through @SerializedName.
 */
package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties are keys that may be absent. Gson fills fields reflectively, so a non-null
 * property such as id or generalTheoryId can still hold null when its key is missing.
 */
data class TheorySubItemResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("subcategory_id")
    val subcategoryId: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("is_paid")
    val isPaid: Boolean,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,

    @SerializedName("video_url")
    val videoUrl: String?,

    @SerializedName("link_video_url")
    val linkVideoUrl: String?,

    @SerializedName("audio_url")
    val audioUrl: String?,

    @SerializedName("subtitles_url")
    val subtitlesUrl: String?,

    @SerializedName("comingsoon")
    val comingsoon: Boolean?,

    @SerializedName("index")
    val index: Int,


    @SerializedName("general_theory_id")
    val generalTheoryId: String,

    @SerializedName("category_name")
    val categoryName: String?,

    @SerializedName("subcategory_name")
    val subcategoryName: String?,

    @SerializedName("section")
    val section: String?
)
