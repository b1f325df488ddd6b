/*
 * Immutable record of one part, linked to a parent by parentId, with origin, insertion, images and
 * 3D model ids; isPaid is nullable, unlike in SubMuscleEntity.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubMusclePartEntity(
    val parentId: String,
    val id: String,
    val name: String,
    val origin: String,
    val insertion: String,
    val imageUrl: String,
    val overlayImageUrl: String,
    val thumbImageUrl: String?,
    val isPaid: Boolean?,
    val model3dId: List<String>,
    val generalInfo: String?
)
