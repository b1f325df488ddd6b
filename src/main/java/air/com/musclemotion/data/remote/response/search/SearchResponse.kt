/*
 * Wraps a whole search reply, splitting hits into five lists by kind, each element parsed by its
 * own response class.
 */
package air.com.musclemotion.data.remote.response.search

import com.google.gson.annotations.SerializedName

/**
 * The JSON key videos fills the theory list.
 */
data class SearchResponse(
    @field:SerializedName("exercises") val exercises: List<SearchExerciseResponse>,
    @field:SerializedName("custom_exercises") val customExercises: List<SearchCustomExerciseResponse>,
    @field:SerializedName("videos") val theory: List<SearchTheoryResponse>,
    @field:SerializedName("anatomy") val anatomy: List<SearchAnatomyResponse>,
    @field:SerializedName("skeletal") val skeletal: List<SearchSkeletalResponse>,
)
