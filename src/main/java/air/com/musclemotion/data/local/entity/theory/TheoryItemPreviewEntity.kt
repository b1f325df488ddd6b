/*
 * Read-only value with one theory item's preview data; as a Kotlin data class it gets value
 * equality, copy and destructuring.
 */
package air.com.musclemotion.data.local.entity.theory

/**
 * All ten properties are non-null, so every string and flag must be supplied at construction.
 */
data class TheoryItemPreviewEntity(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val firstVideo: String,
    val thumbUrl: String,
    val wideThumbUrl: String,
    val comingsoon: Boolean,
    val generalTheoryId: String,
    val categoryName: String,
    val subcategoryName: String
)
