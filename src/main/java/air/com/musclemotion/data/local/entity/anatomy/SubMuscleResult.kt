/*
 * Bundles one sub-muscle with its description and origin, plus its lists of parts, actions and
 * videos, as one immutable value.
 */
package air.com.musclemotion.data.local.entity.anatomy

data class SubMuscleResult(
    val subMuscleEntity: SubMuscleEntity,

    val description: SubMuscleDescriptionEntity,

    val parts: List<SubMusclePartEntity>,

    val actions: List<SubMuscleActionEntity>,

    val videos: List<SubMuscleActionVideoEntity>,

    val origin: SubMuscleOriginMuscleEntity
)
