/*
 * Immutable preview record with names, thumbnail, paid and coming-soon flags, and model ids.
 */
package air.com.musclemotion.data.local.entity.anatomy

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation pins the JSON key of model3dId.
 */
data class BoneJointPreviewEntity(
    val id: String,
    val name: String,
    val nameEnglish: String,
    val firstVideo: String?,
    val thumbUrl: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    @SerializedName("model3dId") val model3dId: List<String>,
    val richInfo: Boolean
)
