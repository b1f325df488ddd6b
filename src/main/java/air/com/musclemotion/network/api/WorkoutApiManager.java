/*
 * Adapts the workout, plan and calendar endpoints of WorkoutApiInterface for callers, mostly by
 * forwarding arguments to the inherited api instance. Where the endpoint expects a wrapper body,
 * the method builds the request object itself from plain values: item lists, sets, exercise text,
 * rest, steps, name and description. Fetch and update calls return Observables of response
 * entities. Delete calls return Completables, which only signal success or error. Several methods
 * reorder their arguments before forwarding, so any change must follow the parameter order of the
 * matching WorkoutApiInterface method.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.EditNameAndDescriptionRequest;
import air.com.musclemotion.entities.workout.EditStepsRequest;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.PlanEntityResponse;
import air.com.musclemotion.entities.workout.PlanWithWorkoutsResponse;
import air.com.musclemotion.entities.workout.PlansWorkoutsResponse;
import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutCopyToPlanRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesRequest;
import air.com.musclemotion.entities.workout.WorkoutEntitiesResponse;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutEntityResponse;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.entities.workout.WorkoutItemResponse;
import air.com.musclemotion.entities.workout.WorkoutItemRestRequest;
import air.com.musclemotion.entities.workout.WorkoutItemSetsRequest;
import air.com.musclemotion.entities.workout.WorkoutItemTextExerciseRequest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyReguest;
import air.com.musclemotion.entities.workout.WorkoutPlanCopyResponse;
import air.com.musclemotion.network.api.retrofit.WorkoutApiInterface;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

import retrofit2.Retrofit;

public class WorkoutApiManager extends BaseApiManager<WorkoutApiInterface>{

    public WorkoutApiManager(Retrofit retrofit) {
        super(retrofit, WorkoutApiInterface.class);
    }

    public Observable<RealmList<WorkoutEntity>> getWorkouts()
    {
        return api.getWorkouts();
    }

    public Observable<List<PlanEntity>> getPlans()
    {
        return api.getPlans();
    }

    /**
     * This overload forwards the date string exactly as given. The plain getPlans above sends no
     * date at all.
     */
    public Observable<List<PlanEntity>> getPlans(String date)
    {
        return api.getPlans(date);
    }

    public Observable<WorkoutEntityResponse> addWorkout(WorkoutEntity workout)
    {
        return api.addWorkout(workout);
    }

    /**
     * The list is wrapped in a WorkoutEntitiesRequest so that all items go to the server in one
     * request body rather than one call per item.
     */
    public Observable<WorkoutEntitiesResponse> addWorkoutItems(List<WorkoutItemEntity> workoutItems)
    {
        WorkoutEntitiesRequest request = new WorkoutEntitiesRequest(workoutItems);
        return api.addWorkoutItems(request);
    }

    public Observable<WorkoutPlanCopyResponse> copyWorkoutPlan(WorkoutPlanCopyReguest reguest)
    {
        return api.copyWorkoutPlan(reguest);
    }

    public Observable<WorkoutPlanCopyResponse> copyWorkoutToPlan(WorkoutCopyToPlanRequest request)
    {
        return api.copyWorkoutToPlan(request);
    }

    /**
     * The sets travel inside a WorkoutItemSetsRequest, while the item id is passed as a separate
     * argument. The next two methods follow the same pattern for exercise text and for rest.
     */
    public Observable<WorkoutItemResponse> updateWorkoutItemSets(String workoutItemId, List<SetEntity> sets)
    {
        return api.updateWorkoutItemSets(workoutItemId, new WorkoutItemSetsRequest(sets));
    }

    public Observable<WorkoutItemResponse> updateWorkoutItemTextExercise(String workoutItemId, String exercise)
    {
        return api.updateWorkoutItemTextExercise(workoutItemId, new WorkoutItemTextExerciseRequest(exercise));
    }

    /**
     * The rest value is an int that is wrapped unchecked, so zero or negative values reach the
     * server as they are.
     */
    public Observable<WorkoutItemResponse> updateWorkoutItemRest(String workoutItemId, int rest)
    {
        return api.updateWorkoutItemRest(workoutItemId, new WorkoutItemRestRequest(rest));
    }

    public Observable<PlanEntityResponse> addPlan(PlanEntity workout)
    {
        return api.addPlan(workout);
    }

    public Observable<PlanWithWorkoutsResponse> getPlan(String id)
    {
        return api.getPlan(id);
    }

    /**
     * The search text, page and limit are forwarded without validation. Paging rules are therefore
     * whatever WorkoutApiInterface and the server apply.
     */
    public Observable<PlansWorkoutsResponse> getPlansWorkouts(String inputSearch, int page, int limit)
    {
        return api.getPlansWorkouts(inputSearch, page, limit);
    }

    /**
     * The three delete methods return Completable, so callers get completion or an error and never
     * a response body.
     */
    public Completable deleteWorkout(String id)
    {
        return api.deleteWorkout(id);
    }

    public Completable deleteWorkoutItem(String id)
    {
        return api.deleteWorkoutItem(id);
    }

    public Completable deletePlan(String id)
    {
        return api.deletePlan(id);
    }

    /**
     * Both the plan and the workout id are passed straight through. The id is a separate argument
     * and is not read from the plan.
     */
    public Observable<PlanEntityResponse> updateCalendar(PlanEntity plan, String workoutId) {
        return api.updateCalendar(plan, workoutId);
    }

    public Observable<PlanEntityResponse> addCalendarItem(CalendarItemEntity calendarItem, String workoutId) {
        return api.addCalendarItem(calendarItem, workoutId);
    }

    /**
     * The caller supplies (steps, id), but the api receives (id, request), with the steps wrapped
     * in an EditStepsRequest.
     */
    public Observable<WorkoutEntityResponse> updateWorkoutSteps(RealmList<StepEntity> steps, String id) {
        return api.updateWorkoutSteps(id, new EditStepsRequest(steps));
    }

    public Observable<WorkoutEntityResponse> updateWorkoutNameAndDescription(String newName, String newDescription, String id) {
        EditNameAndDescriptionRequest request = new EditNameAndDescriptionRequest(newName, newDescription);
        return api.updateWorkoutNameAndDescription(id, request);
    }

    /**
     * The id is read from the entity itself, so a null entity throws before any request is made.
     * The entity is also sent whole as the body.
     */
    public Observable<WorkoutEntityResponse> updateWorkout(WorkoutEntity workoutEntity) {
        return api.updateWorkout(workoutEntity.getId(), workoutEntity);
    }

    /**
     * The request is built the same way as in updateWorkoutNameAndDescription, but the api here
     * takes the body first and the id second.
     */
    public Observable<PlanEntityResponse> updatePlanNameAndDescription(String newName, String newDescription, String id) {
        EditNameAndDescriptionRequest request = new EditNameAndDescriptionRequest(newName, newDescription);
        return api.updatePlanNameAndDescription(request, id);
    }
}
