package air.com.musclemotion.data.remote.response.theory

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Property names differ from JSON keys, e.g. "theory_id" becomes id; only id, categoryName and
 * subcategoryName are nullable.
 */
data class TheoryItemPreviewResponse(
	@JsonName("theory_id") val id: String?,
	@JsonName("name") val name: String,
	@JsonName("is_paid") val isPaid: Boolean,
	@JsonName("first_video") val firstVideo: String,
	@JsonName("thumbnail_image_url") val thumbUrl: String,
	@JsonName("wide_thumbnail_image_url") val wideThumbUrl: String,
	@JsonName("comingsoon") val comingsoon: Boolean,
	@JsonName("general_theory_id") val generalTheoryId: String,
	@JsonName("category_name") val categoryName: String?,
	@JsonName("subcategory_name") val subcategoryName: String?
)
