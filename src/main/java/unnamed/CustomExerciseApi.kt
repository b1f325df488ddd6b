/*
 * Retrofit service for exercise content and user-made custom exercises. Reads use
 * video_with_details paths, while create, update, delete and media uploads use workouts/exercises
 * paths. Each call is a suspend function, so a non-2xx response surfaces as an HttpException, and
 * a success is converted into the declared response type.
 */
package unnamed

import air.com.musclemotion.data.remote.response.custom_exercise.CustomExerciseFullWrapperResponse
import air.com.musclemotion.data.remote.response.custom_exercise.CustomExerciseRequest
import air.com.musclemotion.data.remote.response.custom_exercise.CustomExerciseVideoLinkRequest
import air.com.musclemotion.data.remote.response.custom_exercise.CustomExerciseVideoMediaResponse
import air.com.musclemotion.data.remote.response.custom_exercise.CustomExerciseWithMessageResponse
import air.com.musclemotion.data.remote.response.custom_exercise.CustomExercisesListResponse
import air.com.musclemotion.data.remote.response.exercises.ExerciseFullWrapperResponse
import air.com.musclemotion.data.remote.response.exercises.ExercisesListResponse
import air.com.musclemotion.data.remote.response.exercises.FiltersResponse
import air.com.musclemotion.data.remote.response.exercises.MuscleCategoryResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomExerciseApi {

    @GET("video_with_details/custom_exercises")
    suspend fun getCustomExercises(
    ): CustomExercisesListResponse

    @GET("video_with_details/filters")
    suspend fun getFilters(): FiltersResponse

    /**
     * This path keeps a trailing slash, unlike the other id paths here.
     */
    @GET("video_with_details/muscles/{id}/")
    suspend fun getMuscleCategory(@Path("id") id: String): MuscleCategoryResponse

    /**
     * Uses the same path as getExerciseDetailsForWorkout, but adds a senderid header instead of a
     * workout_item_id query.
     */
    @GET("video_with_details/exercises/{id}")
    suspend fun getExerciseDetails(
        @Path("id") id: String,
        @Header("senderid") senderDeeplinkId: String
    ): ExerciseFullWrapperResponse

    @GET("video_with_details/exercises/{id}")
    suspend fun getExerciseDetailsForWorkout(
        @Path("id") id: String,
        @Query("workout_item_id") workoutItemId: String
    ): ExerciseFullWrapperResponse

    @GET("video_with_details/exercises")
    suspend fun getExercisesList(
    ): ExercisesListResponse

    @GET("video_with_details/custom_exercises/{id}")
    suspend fun getCustomExerciseDetails(
        @Path("id") id: String
    ): CustomExerciseFullWrapperResponse

    @POST("workouts/exercises")
    suspend fun createCustomExercise(@Body customExercise: CustomExerciseRequest): CustomExerciseWithMessageResponse

    /**
     * The body has the same type used for creation and is sent to the exercise's id.
     */
    @PUT("workouts/exercises/{id}")
    suspend fun updateCustomExercise(
        @Path("id") id: String, @Body customExercise: CustomExerciseRequest
    ): CustomExerciseWithMessageResponse

    /**
     * No response body is read, so returning without an exception is the only sign of success.
     */
    @DELETE("workouts/exercises/{id}")
    suspend fun deleteCustomExercise(@Path("id") id: String)

    @Multipart
    @POST("workouts/exercises/upload")
    suspend fun uploadVideoFile(
        @Part file: MultipartBody.Part,
    ): CustomExerciseVideoMediaResponse

    /**
     * Sends a plain request body, unlike the multipart file upload, but returns the same media
     * response type.
     */
    @POST("workouts/exercises/social")
    suspend fun uploadVideoLink(
        @Body body: CustomExerciseVideoLinkRequest
    ): CustomExerciseVideoMediaResponse
}
