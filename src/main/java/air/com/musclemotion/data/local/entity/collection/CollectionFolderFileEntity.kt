/*
 * Holds one file record of a collection folder as an immutable value, with equality, hashing and
 * copy generated from every listed field.
 */
package air.com.musclemotion.data.local.entity.collection

/**
 * isSaved is true when omitted; the thumbnail, audio, subtitle and general id fields may be null,
 * and all others must be given.
 */
data class CollectionFolderFileEntity(
    val parentId: String,

    val id: String,

    val chapter: String,

    val section: String,

    val assetId: String,

    val itemId: String,

    val name: String,

    val thumbUrl: String?,

    val wideThumbUrl: String?,

    val comingsoon: Boolean,

    val assetUrl: String,

    val audioUrl: String?,

    val subtitlesUrl: String?,

    val index: Long,

    val isSaved: Boolean = true,

    val type: String,

    val isPaid: Boolean,

    val generalTheoryId: String?,

    val generalExerciseId: String?,

    val categoryName: String,

    val subcategoryName: String,

    val primaryFilterIds: List<String>,
)
