/*
 * Bundles one exercise with its videos and enrichment videos as a single value.
 */
package air.com.musclemotion.data.local.entity.exercises

data class ExerciseFullResult(
    val exercise: ExerciseFullEntity,
    val videos: List<ExerciseVideoEntity>,
    val enrichmentVideos: List<EnrichmentVideoEntity>,
)
