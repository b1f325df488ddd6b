/*
 * Pairs a stop number with the parent id it belongs to.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class BoneStopEntity(
    val parentId: String,
    val stop: Int
)
