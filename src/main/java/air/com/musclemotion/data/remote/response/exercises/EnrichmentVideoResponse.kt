/*
 * Describes one video entry that Gson decodes from a JSON response, mapping snake_case keys such
 * as thumbnail_image_url onto Kotlin properties.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class EnrichmentVideoResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("index") val index: Int,
    @field:SerializedName("general_theory_id") val generalTheoryId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("thumbnail_image_url") val thumbnailImageUrl: String,
    @field:SerializedName("wide_thumbnail_image_url") val wideThumbnailImageUrl: String,
    @field:SerializedName("subcategory_id") val subcategoryId: String,
    @field:SerializedName("theory_id") val theoryId: String,
    @field:SerializedName("is_paid") val isPaid: Boolean,
    @field:SerializedName("exercise_id") val exerciseId: String,
    @field:SerializedName("asset_url") val assetUrl: String,
    @field:SerializedName("audio_url") val audioUrl: String,
    @field:SerializedName("subtitles_url") val subtitlesUrl: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("section") val section: String,
    @field:SerializedName("category_name") val categoryName: String?,
    @field:SerializedName("subcategory_name") val subcategoryName: String?
)
