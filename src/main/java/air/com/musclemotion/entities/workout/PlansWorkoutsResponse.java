/*
 * One page of a reply that carries plans and workouts together. Gson maps page and last_page to
 * the two int paging fields, and the two lists come from "plans" and "workouts". Every field has a
 * setter, so a caller can also assemble or merge a response by hand. Nothing in this class links a
 * workout to a plan.
 */
package air.com.musclemotion.entities.workout;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class PlansWorkoutsResponse {

    @SerializedName("page")
    private int page;

    @SerializedName("last_page")
    private int lastPage;

    /**
     * Plans and workouts arrive as two separate lists of their own.
     */
    @SerializedName("plans")
    private RealmList<PlanEntity> plans;

    @SerializedName("workouts")
    private RealmList<WorkoutEntity> workoutEntities;

    public int getLastPage() {
        return lastPage;
    }

    public int getPage() {
        return page;
    }

    public RealmList<PlanEntity> getPlans() {
        return plans;
    }

    public RealmList<WorkoutEntity> getWorkoutEntities() {
        return workoutEntities;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPlans(RealmList<PlanEntity> plans) {
        this.plans = plans;
    }

    public void setWorkoutEntities(RealmList<WorkoutEntity> workoutEntities) {
        this.workoutEntities = workoutEntities;
    }
}
