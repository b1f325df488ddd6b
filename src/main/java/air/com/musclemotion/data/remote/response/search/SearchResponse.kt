package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName as op9

/**
 * Property theory is tagged "videos", not "theory"; all five lists are non-null.
 */
data class SearchResponse(
    @field:op9("exercises") val exercises: List<SearchExerciseResponse>,
    @field:op9("custom_exercises") val customExercises: List<SearchCustomExerciseResponse>,
    @field:op9("videos") val theory: List<SearchTheoryResponse>,
    @field:op9("anatomy") val anatomy: List<SearchAnatomyResponse>,
    @field:op9("skeletal") val skeletal: List<SearchSkeletalResponse>,
)
