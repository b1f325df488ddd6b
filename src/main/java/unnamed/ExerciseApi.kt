package unnamed

import air.com.musclemotion.data.remote.response.exercises.ExerciseFullWrapperResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The exercise endpoints of video_with_details that CustomExerciseApi does not cover: an exercise
 * of a theory section.
 */
interface ExerciseApi {
    @GET("video_with_details/exercises/{id}")
    suspend fun getExercise(
        @Path("id") id: String,
        @Query("section") section: String?,
        @Header("senderid") senderDeeplinkId: String?
    ): ExerciseFullWrapperResponse

}
