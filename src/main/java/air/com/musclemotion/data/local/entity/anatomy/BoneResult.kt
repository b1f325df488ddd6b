/*
 * Groups one bone overview with its stop, clickable and sub-bone lists.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class BoneResult(
    val bone: BoneOverviewEntity,
    val stops: List<BoneStopEntity>,
    val clickable: List<BoneClickableEntity>,
    val subBone: List<SubBoneEntity>,
)
