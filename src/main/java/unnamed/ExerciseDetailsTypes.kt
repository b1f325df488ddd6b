package unnamed

import air.com.musclemotion.data.local.entity.exercises.EnrichmentVideoEntity
import air.com.musclemotion.data.local.entity.exercises.ExerciseFullResult
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity

/** The exercise details screen's video tabs. */
enum class VideoCategory { CORRECT_VIDEOS, COMMON_MISTAKES }

/** A muscle of an exercise's active-muscle lists (or an exercise of a list), with its lock. */
data class ExerciseSelection(val id: String, val name: String, val color: String, val isLocked: Boolean, val isPaid: Boolean)

/** What the pricing screen was opened for, so the item opens once it is unlocked. */
data class PricingTrigger(val exercise: ExerciseSelection? = null, val video: Any? = null, val preview: Any? = null)

/** An exercise as its details screen shows it: title, lock, videos by kind and muscles by role. */
data class ExerciseDetailsState(
    val id: String,
    val title: String,
    val imageUrl: String,
    val isLocked: Boolean,
    val correctVideos: List<ExerciseVideoEntity>,
    val mistakesVideos: List<ExerciseVideoEntity>,
    val preparatoryVideos: List<ExerciseVideoEntity>,
    val enrichmentVideos: List<EnrichmentVideoEntity>,
    val targetMuscles: List<String>,
    val synergistMuscles: List<String>,
    val stabilizerMuscles: List<String>,
    val lengtheningMuscles: List<String>,
    /** Paid content: locked for a user without a subscription. */
    val isPremium: Boolean = false,
    /** The exercise's category and sub-category, the chapters its events name. */
    val subChapter: String? = null,
    val subSubChapter: String? = null,
) {
    /** The general info rows: category, then sub-category, those the exercise has. */
    val generalInfo: List<String> get() = listOfNotNull(subChapter, subSubChapter).filter { it.isNotBlank() }

    /** The videos of the pager: the correct ones, then the mistakes. */
    val items: List<ExerciseVideoEntity> get() = correctVideos + mistakesVideos

    companion object {
        /** A paid exercise is locked for a user without a subscription. */
        fun of(result: ExerciseFullResult, isPremium: Boolean): ExerciseDetailsState = with(result) {
            fun kind(type: String) = videos.filter { it.videoType == type }.sortedBy { it.index }
            ExerciseDetailsState(
                exercise.id, exercise.name, exercise.thumbUrl, exercise.isPaid && !isPremium,
                kind("correct_videos"), kind("mistakes_videos"), kind("preparatory_videos"), enrichmentVideos.sortedBy { it.index },
                exercise.targets, exercise.synergists, exercise.stabilizers, exercise.lengthenings, exercise.isPaid,
                exercise.categoryName, exercise.subcategoryName
            )
        }
    }
}
