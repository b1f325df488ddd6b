/*
 * Holds one item of a server response as Gson parses it from JSON. Each property is bound to its
 * snake_case key through SerializedName, so renaming a Kotlin property does not change the JSON
 * key it reads. The class carries only data and has no behavior.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all 22 properties. Only chapter, assetId
 * and wideThumbnailImageUrl are declared non-null. The rest, including the isPaid flag and the
 * primaryFilterIds list, are typed to accept null.
 */
data class RecentlyViewedItemResponse(
    @SerializedName("dbid") val id: String?,
    @SerializedName("chapter") val chapter: String,
    @SerializedName("asset_id") val assetId: String,
    @SerializedName("item_id") val itemId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("thumbnail_image_url") val thumbnailImageUrl: String?,
    @SerializedName("wide_thumbnail_image_url") val wideThumbnailImageUrl: String,
    @SerializedName("asset_url") val assetUrl: String?,
    @SerializedName("audio_url") val audioUrl: String?,
    @SerializedName("subtitles_url") val subtitlesUrl: String?,
    @SerializedName("preview_video_url") val previewVideoUrl: String?,
    @SerializedName("preview_audio_url") val previewAudioUrl: String?,
    @SerializedName("preview_subtitles_url") val previewSubtitlesUrl: String?,
    @SerializedName("is_paid") val isPaid: Boolean?,
    @SerializedName("general_theory_id") val generalTheoryId: String?,
    @SerializedName("general_exercise_id") val generalExerciseId: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("subcategory_id") val subcategoryId: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("subcategory_name") val subcategoryName: String?,
    @SerializedName("section") val section: String?,
    @SerializedName("primary_filter_ids") val primaryFilterIds: List<String>?,
)
