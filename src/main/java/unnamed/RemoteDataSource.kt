package unnamed

import air.com.musclemotion.data.local.entity.plan.PlanEntity
import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.entity.plan.WorkoutResult
import kotlinx.coroutines.flow.Flow

/**
 * The plans' local store: whether a plan is stored (fetchItem), a plan by id (loadProfile),
 * deleting a plan (saveProfile) and storing plans and workouts (syncItems, syncList).
 */
interface RemoteDataSource {

    suspend fun fetchItem(id: String): Result<Boolean>

    suspend fun loadProfile(userId: String): Result<PlanResult?>

    suspend fun syncItems(items: List<PlanResult>): Result<Unit>

    suspend fun saveProfile(data: String): Result<Unit>

    suspend fun syncList(items: List<WorkoutResult>): Result<Unit>

    /**
     * Unlike the other members, this one does not suspend and returns a flow of the stored plan
     * instead of a Result.
     */
    fun fetchConfig(planId: String): Flow<Result<PlanEntity>>
}
