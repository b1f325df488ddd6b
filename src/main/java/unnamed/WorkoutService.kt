/*
 * Declares Retrofit suspend calls for workouts, plans, workout items and autoloads. Most calls
 * return a parsed response body; deletePlan returns the raw Response and three delete calls return
 * nothing. Several PUT calls share one path and differ only in the body type they send, so the
 * chosen method decides which fields are serialized.
 */
package unnamed

import air.com.musclemotion.data.local.entity.plan.PlanCopyRequest
import air.com.musclemotion.data.remote.response.plan.AddAutoLoadMessageResponse
import air.com.musclemotion.data.remote.response.plan.AutoLoadResponse
import air.com.musclemotion.data.remote.response.plan.AutoLoadsResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanResponse
import air.com.musclemotion.data.remote.response.plan.PlanWorkoutsResponse
import air.com.musclemotion.data.remote.response.plan.PlansWorkoutsResponse
import air.com.musclemotion.data.remote.response.plan.TargetMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemsWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutPlanCopyResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutResponse
import air.com.musclemotion.data.remote.response.plan.body.AddWorkoutItemsRequest
import air.com.musclemotion.data.remote.response.plan.body.EditNameAndDescriptionRequest
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutCopyToPlanRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemRestRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemSetsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemTextRequest
import retrofit2.Response
import retrofit2.http.*

interface WorkoutService {

    // Sent as a form-encoded POST, with targetName in the field called name.
    @POST("workouts/autoloads/targets")
    @FormUrlEncoded
    suspend fun getAutoLoadTargets(@Field("name") targetName: String): TargetMessageResponse

    // Same PUT path as updateWorkoutItemRest and updateWorkoutItemText; only the body type
    // differs.
    @PUT("workouts/items/{item_id}")
    suspend fun updateWorkoutItemSets(
        @Path("item_id") workoutItemId: String,
        @Body sets: WorkoutItemSetsRequest
    ): WorkoutItemWithMessageResponse

    @GET("workouts/autoloads")
    suspend fun getAutoLoads(): AutoLoadsResponse

    @POST("workouts/plans/copy")
    suspend fun copyPlan(@Body plan: PlanCopyRequest): WorkoutPlanCopyResponse

    // Same PUT path as updateWorkoutNameAndDescription and updateWorkoutSteps; this one sends a
    // whole WorkoutResponse.
    @PUT("workouts/{workout_id}")
    suspend fun updateWorkout(
        @Path("workout_id") workoutId: String,
        @Body workout: WorkoutResponse
    ): WorkoutMessageResponse

    @POST("workouts")
    suspend fun createWorkout(@Body workout: WorkoutResponse): WorkoutMessageResponse

    // Shares its path with updatePlan. The body comes first here and second there; Retrofit
    // ignores the order because it matches each parameter by its annotation.
    @PUT("workouts/plans/{plan_id}")
    suspend fun updatePlanNameAndDescription(
        @Body plan: EditNameAndDescriptionRequest, @Path("plan_id") planId: String
    ): PlanMessageResponse

    // Wrapped in Response, so an error status is handed to the caller instead of thrown, unlike
    // the calls returning a plain type.
    @DELETE("workouts/plans/{plan_id}")
    suspend fun deletePlan(@Path("plan_id") planId: String): Response<Unit>

    @PUT("workouts/plans/{plan_id}")
    suspend fun updatePlan(
        @Body plan: PlanResponse,
        @Path("plan_id") planId: String
    ): PlanMessageResponse

    @PUT("workouts/items/{item_id}")
    suspend fun updateWorkoutItemRest(
        @Path("item_id") workoutItemId: String,
        @Body rest: WorkoutItemRestRequest
    ): WorkoutItemWithMessageResponse

    // Takes an Int id while the other paths take Strings; with a Unit result an error status is
    // thrown as HttpException.
    @DELETE("workouts/autoloads/{autoload_id}")
    suspend fun deleteAutoLoad(@Path("autoload_id") autoloadId: Int)

    @PUT("workouts/{workout_id}")
    suspend fun updateWorkoutNameAndDescription(
        @Path("workout_id") workoutId: String,
        @Body workoutEntity: EditNameAndDescriptionRequest
    ): WorkoutMessageResponse

    // Creates several workout items in one request.
    @POST("workouts/items/multi")
    suspend fun addWorkoutItems(
        @Body workoutEntitiesRequest: AddWorkoutItemsRequest
    ): WorkoutItemsWithMessageResponse

    @PUT("workouts/items/{item_id}")
    suspend fun updateWorkoutItemText(
        @Path("item_id") workoutItemId: String,
        @Body rest: WorkoutItemTextRequest
    ): WorkoutItemWithMessageResponse

    // Paged listing: type, page and limit go into the query string.
    @GET("workouts/plans-workouts")
    suspend fun getPlansWorkouts(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): PlansWorkoutsResponse

    @PUT("workouts/{workout_id}")
    suspend fun updateWorkoutSteps(
        @Path("workout_id") workoutId: String,
        @Body workoutEntity: EditStepsRequest
    ): WorkoutMessageResponse

    // Posts an AutoLoadResponse as the request body.
    @POST("workouts/autoloads")
    suspend fun createAutoLoad(@Body autoLoadEntity: AutoLoadResponse): AddAutoLoadMessageResponse

    // Returns the same response type as copyPlan.
    @POST("workouts/copy")
    suspend fun copyWorkoutToPlan(@Body workoutCopyToPlan: WorkoutCopyToPlanRequest): WorkoutPlanCopyResponse

    @POST("workouts/plans")
    suspend fun createPlan(@Body planEntity: PlanResponse): PlanMessageResponse

    // Retrofit URL-encodes planId into the path.
    @GET("workouts/plans/{plan_id}")
    suspend fun getPlanWorkouts(@Path("plan_id") planId: String): PlanWorkoutsResponse

    // Like deleteWorkoutItem and deleteAutoLoad, no body is read, and success is only the absence
    // of an exception.
    @DELETE("workouts/{workout_id}")
    suspend fun deleteWorkout(@Path("workout_id") workoutId: String)

    @DELETE("workouts/items/{item_id}")
    suspend fun deleteWorkoutItem(@Path("item_id") workoutItemId: String)

}
