/*
 * Declares the Retrofit GET endpoints for exercises, muscles, body parts and filters under
 * video_with_details. getExercise has two overloads: one without and one with a section query
 * parameter. Both send the senderid header. A third variant, getExerciseFullAccess, sends a
 * workout_item_id query instead of the header.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.BodyParts;
import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.entities.response.Exercises;
import air.com.musclemotion.entities.response.Filters;
import air.com.musclemotion.entities.response.MuscleCategory;
import air.com.musclemotion.entities.response.MusclesEx;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ExercisesApiInterface {

    @GET("video_with_details/filters")
    Observable<Filters> getFilters();

    @GET("video_with_details/exercises/{id}")
    Observable<Exercise>  getExercise(@Path("id") String id, @Header("senderid") String senderId);

    @GET("video_with_details/exercises/{id}")
    Observable<Exercise>  getExercise(@Path("id") String id, @Query("section") String section, @Header("senderid") String senderId);

    /**
     * This method uses the same path as getExercise, but sends workout_item_id as a query
     * parameter and no senderid header.
     */
    @GET("video_with_details/exercises/{id}")
    Observable<Exercise>  getExerciseFullAccess(@Path("id") String id, @Query("workout_item_id") String workoutItemId);

    @GET("video_with_details/exercises")
    Observable<Exercises>  getAllExercises();

    @GET("video_with_details/muscles")
    Observable<MusclesEx>  getMuscles();

    /**
     * The path keeps a trailing slash after the id, unlike getExercise.
     */
    @GET("video_with_details/muscles/{id}/")
    Observable<MuscleCategory>  getMuscle(@Path("id") String id);


    @GET("video_with_details/body_parts")
    Observable<BodyParts>  getAllBodyParts();
}
