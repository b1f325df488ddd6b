/*
 * Declares the Retrofit endpoints for workout plans, workouts, workout items and the paged
 * plans-and-workouts listing, with every path built from the string constants below. Each path is
 * relative, so Retrofit resolves it against the base URL of whichever client creates this
 * interface. Reads and creates return RxJava Observables. Deletes return Completable, so any
 * response body is ignored. Several methods share one URL and HTTP verb and differ only in the
 * body type, which decides which fields the server receives.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.EditNameAndDescriptionRequest;
import air.com.musclemotion.entities.workout.EditStepsRequest;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanEntityResponse;
import air.com.musclemotion.entities.workout.PlanWithWorkoutsResponse;
import air.com.musclemotion.entities.workout.PlansWorkoutsResponse;
import air.com.musclemotion.entities.workout.WorkoutCopyToPlanRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutEntityResponse;
import air.com.musclemotion.entities.workout.WorkoutItemResponse;
import air.com.musclemotion.entities.workout.WorkoutItemRestRequest;
import air.com.musclemotion.entities.workout.WorkoutItemSetsRequest;
import air.com.musclemotion.entities.workout.WorkoutItemTextExerciseRequest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyReguest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyResponse;

import androidx.annotation.IntRange;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkoutApiInterface {

    /**
     * Path segments are concatenated into relative URLs, for example BASE_SEGMENT + "/" + PLANS +
     * "/{plan_id}" gives "workouts/plans/{plan_id}".
     */
    String BASE_SEGMENT = "workouts";
    String PLANS = "plans";
    String ITEMS = "items";
    String COPY = "copy";
    String CALENDAR = "calendar";
    String PLANS_WORKOUTS = "plans-workouts";

    @GET(BASE_SEGMENT + "/" + PLANS)
    Observable<List<PlanEntity>> getPlans(@Query("type") String type);

    @GET(BASE_SEGMENT + "/" + PLANS)
    Observable<List<PlanEntity>> getPlans();

    /**
     * Retrofit URL-encodes the planId value before putting it into the {plan_id} placeholder.
     */
    @GET(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Observable<PlanWithWorkoutsResponse> getPlan(@Path("plan_id") String planId);

    @POST(BASE_SEGMENT + "/" + PLANS)
    Observable<PlanEntityResponse> addPlan(@Body PlanEntity plan);

    @DELETE(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Completable deletePlan(@Path("plan_id") String planId);

    /**
     * The body comes first and the path id second here, unlike updateWorkout; Retrofit maps the
     * arguments by annotation, so the order only matters to callers.
     */
    @POST(BASE_SEGMENT + "/" + PLANS + "/{plan_id}/" + CALENDAR)
    Observable<PlanEntityResponse> addCalendarItem(@Body CalendarItemEntity item, @Path("plan_id") String planId);

    /**
     * updateCalendar and updatePlanNameAndDescription both send PUT to the same plan URL; the
     * serialized body type alone decides what the server updates.
     */
    @PUT(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Observable<PlanEntityResponse> updateCalendar(@Body PlanEntity request, @Path("plan_id") String planId);

    @PUT(BASE_SEGMENT + "/" + PLANS + "/{plan_id}")
    Observable<PlanEntityResponse> updatePlanNameAndDescription(@Body EditNameAndDescriptionRequest request,
                                                                @Path("plan_id") String planId);

    @POST(BASE_SEGMENT + "/" + PLANS + "/" + COPY)
    Observable<WorkoutPlanCopyResponse> copyWorkoutPlan(@Body WorkoutPlanCopyReguest plan);

    @POST(BASE_SEGMENT + "/" + COPY)
    Observable<WorkoutPlanCopyResponse> copyWorkoutToPlan(@Body WorkoutCopyToPlanRequest request);

    /**
     * The JSON array is deserialized straight into a RealmList.
     */
    @GET(BASE_SEGMENT)
    Observable<RealmList<WorkoutEntity>> getWorkouts();

    @POST(BASE_SEGMENT)
    Observable<WorkoutEntityResponse> addWorkout(@Body WorkoutEntity workout);

    /**
     * Creates several workout items in one request under the fixed "workouts/items/multi" path.
     */
    @POST(BASE_SEGMENT + "/" + ITEMS + "/multi")
    Observable<WorkoutEntitiesResponse> addWorkoutItems(@Body WorkoutEntitiesRequest request);

    @DELETE(BASE_SEGMENT + "/{workout_id}")
    Completable deleteWorkout(@Path("workout_id") String workout);

    /**
     * updateWorkout, updateWorkoutNameAndDescription and updateWorkoutSteps all send PUT to
     * "workouts/{workout_id}"; only the body type differs.
     */
    @PUT(BASE_SEGMENT + "/{workout_id}")
    Observable<WorkoutEntityResponse> updateWorkout(@Path("workout_id") String workoutId, @Body WorkoutEntity workout);

    @PUT(BASE_SEGMENT + "/{workout_id}")
    Observable<WorkoutEntityResponse> updateWorkoutNameAndDescription(@Path("workout_id") String workoutId,
                                                                      @Body EditNameAndDescriptionRequest workout);

    @DELETE(BASE_SEGMENT + "/" + ITEMS + "/{item_id}")
    Completable deleteWorkoutItem(@Path("item_id") String itemId);

    /**
     * All three item updates send PUT to "workouts/items/{item_id}" and differ only in the request
     * body.
     */
    @PUT(BASE_SEGMENT + "/" + ITEMS + "/{item_id}")
    Observable<WorkoutItemResponse> updateWorkoutItemRest(@Path("item_id") String itemId,
                                                          @Body WorkoutItemRestRequest item);

    @PUT(BASE_SEGMENT + "/" + ITEMS + "/{item_id}")
    Observable<WorkoutItemResponse> updateWorkoutItemSets(@Path("item_id") String itemId,
                                                          @Body WorkoutItemSetsRequest item);

    @PUT(BASE_SEGMENT + "/" + ITEMS + "/{item_id}")
    Observable<WorkoutItemResponse> updateWorkoutItemTextExercise(@Path("item_id") String itemId,
                                                                  @Body WorkoutItemTextExerciseRequest item);

    @PUT(BASE_SEGMENT + "/{workout_id}")
    Observable<WorkoutEntityResponse> updateWorkoutSteps(@Path("workout_id") String workoutId, @Body EditStepsRequest request);

    /**
     * Paged listing: getPlansWorkouts("x", 2, 20) requests
     * "workouts/plans-workouts?type=x&page=2&limit=20". Both ints are always sent, because
     * primitives cannot be null.
     */
    @GET(BASE_SEGMENT + "/" + PLANS_WORKOUTS)
    Observable<PlansWorkoutsResponse> getPlansWorkouts(@Query("type") String type,
                                                       @Query("page") @IntRange int page,
                                                       @Query("limit") @IntRange int limit);
}
