/*
 * Immutable record of one exercise video: its asset, audio and subtitle URLs, description,
 * category and subcategory names, paid flag and primary filter ids, plus the ids linking it to a
 * parent, a theory and an exercise.
 */
package air.com.musclemotion.data.local.entity.exercises

/**
 * postureExerciseId sits in the class body, so it always returns exerciseId and is left out of
 * equals, hashCode, copy and toString.
 */
data class ExerciseVideoEntity(
    val id : String,
    val parentId : String,
    val videoType : String,
    val index : Int,
    val assetUrl: String,
    val audioUrl: String,
    val subtitlesUrl : String,
    val description : String,
    val type: String,
    val theoryId: String,
    val exerciseId: String,
    val section : String,
    val isPaid : Boolean,
    val descriptionIsEnglish : Boolean,
    val generalExerciseId : String?,
    val assetType : String?,
    val verticalId : String?,
    val name : String?,
    val wideThumbnailImageUrl : String?,
    val thumbnailImageUrl : String?,
    val subcategoryId : String?,
    val categoryId: String?,
    val generalTheoryId: String?,
    val categoryName : String,
    val subcategoryName : String,
    val primaryFilterIds : List<String>
) {
    /** The exercise of this app that the video shows (exercise_id); generalExerciseId is its id in the general app. */
    val postureExerciseId: String get() = exerciseId
}
