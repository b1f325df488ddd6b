/*
 * Reports a plan-click analytics event for one plan id, with kind choosing which view model
 * supplies the logger, tag, repository and plan fetcher. Both paths follow the same order: ask the
 * repository whether the plan exists locally, start a fetch unless the answer is a definite true,
 * then read the first emission of the plan's stored record and report it with a List or Carousel
 * source label. Failures at either step are only logged, and when the record read fails no event
 * is sent.
 */
package unnamed

import kotlinx.coroutines.flow.first
import air.com.musclemotion.data.local.entity.plan.PlanEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the click on a plan card: the plan is fetched when it is not stored yet, then its click
 * is reported with its type and lock. [kind] 1 runs for HomeDetailsViewModel's list, any other for
 * HomeViewModel's carousel.
 */
class PlanTrackingLoader(
    private val planId: String?,
    private val viewModel: Any,
    private val section: HomeSection,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The cast throws ClassCastException if viewModel does not match kind, so callers must
            // pair kind 1 with HomeDetailsViewModel and any other kind with HomeViewModel.
            1 -> trackPlanFromLocal(planId, viewModel as HomeDetailsViewModel, section)
            else -> trackCarouselPlan(planId, viewModel as HomeViewModel, section)
        }
    }

    suspend fun trackPlanFromLocal(planId: String?, vm: HomeDetailsViewModel, workoutType: HomeSection) {
        // A null id ends tracking at once: nothing is fetched, logged or reported.
        if (planId == null) return
        val logger = vm.logger
        val TAG = vm.tag
        val repository = vm.resourceProvider
        
        val result = repository.fetchItem(planId)
        if (result is Failure) {
            logger.logError(
                TAG,
                "trackPlanClick() -> Is plan exists Locally | Args planId: $planId | Failed | Cause: ${result.error}"
            )
        }
        
        
        // Only a definite true skips the fetch; false, or a lookup that yields no value, leads to
        // fetching the plan.
        val alreadyMarked = result.getOrNull() == true
        if (!alreadyMarked) {
            vm.navigator.fetchPlan(planId)
        }
        
        
        // first() suspends until the flow emits once and uses only that emission; if the flow
        // completes without emitting, it throws NoSuchElementException.
        val planMetadata = repository.fetchConfig(planId).first()
        
        when (planMetadata) {
            is Success<*> -> {
                val titleContent = planMetadata.value as PlanEntity
                // Only the exact type string "mm_plans" maps to MM_PLAN; any other value,
                // including a different letter case, is treated as a custom plan.
                val planType = if (titleContent.type == "mm_plans") {
                    WorkoutPlanType.MM_PLAN
                } else {
                    WorkoutPlanType.CUSTOM_PLAN
                }
                
                
                // The fourth argument labels where the click came from; this path always reports
                // "List".
                MixpanelEvents.trackPlanClick(
                    planType,
                    titleContent.isPaid,
                    workoutType,
                    "List",
                    titleContent.name,
                    titleContent.id
                )
            }
            
            is Failure -> {
                logger.logError(
                    TAG,
                    "trackPlanClick() -> Get plan by id Locally | Args planId: $planId | Failed | Cause: ${planMetadata.error}"
                )
            }
        }
    }
    
    
    suspend fun trackCarouselPlan(planId: String?, vm: HomeViewModel, workoutType: HomeSection) {
        if (planId == null) return
        // This path takes its logger from logger8 and uses the plan repository and plan loader
        // instead of the details view model's members.
        val logger = vm.logger8
        val TAG = vm.tag
        val repository = vm.planRepository
        
        val result = repository.fetchItem(planId)
        if (result is Failure) {
            logger.logError(
                TAG,
                "trackPlanClick() -> Is plan exists Locally | Args planId: $planId | Failed | Cause: ${result.error}"
            )
        }
        
        val alreadyMarked = result.getOrNull() == true
        if (!alreadyMarked) {
            vm.planLoader.fetchPlan(planId)
        }
        
        
        val planTitle = repository.fetchConfig(planId).first()
        
        when (planTitle) {
            is Success<*> -> {
                val titleContent = planTitle.value as PlanEntity
                val planType = if (titleContent.type == "mm_plans") {
                    WorkoutPlanType.MM_PLAN
                } else {
                    WorkoutPlanType.CUSTOM_PLAN
                }
                
                
                // Same event as the list path, but labelled "Carousel".
                MixpanelEvents.trackPlanClick(
                    planType,
                    titleContent.isPaid,
                    workoutType,
                    "Carousel",
                    titleContent.name,
                    titleContent.id
                )
            }
            
            is Failure -> {
                logger.logError(
                    TAG,
                    "trackPlanClick() -> Get plan by id Locally | Args planId: $planId | Failed | Cause: ${planTitle.error}"
                )
            }
        }
    }
}
