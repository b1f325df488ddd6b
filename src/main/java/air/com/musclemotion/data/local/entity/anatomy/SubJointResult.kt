/*
 * Bundles one sub-joint overview with four related lists: image URLs, planes, actions and videos.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubJointResult(
    val subJoint: SubJointOverviewEntity,
    val imageUrls: List<SubJointImageUrlEntity>,
    val planes: List<SubJointPlaneEntity>,
    val actions: List<SubJointActionPlaneEntity>,
    val videos: List<SubJointActionVideoEntity>,
)
