package unnamed

import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicInteger

class PlanTrackingLoader {
    
    
    /**
     * Each call decrements remaining once, so it must start at flows.size or the channel closes
     * early or never.
     */
    suspend fun collectPlans(flows: Array<DataFlow<PlanResponse?>>, i: Int, remaining: AtomicInteger, cont: ChannelFlowCollector<Array<PlanResponse?>>) {
        // finally decrements the count even when collection throws or is cancelled.
        try {
            flows[i].collect(IndexedCollector(i, 0, cont))
        } finally {
            // The last flow to finish closes the channel
            if (remaining.decrementAndGet() == 0) {
                cont.close(null)
            }
        }
    }
    
    
    suspend fun trackPlanFromLocal(planId: String?, vm: HomeDetailsViewModel, workoutType: HomeSection) {
        // With a null id nothing is fetched, logged or tracked.
        if (planId == null) return
        val logger = vm.logger
        val TAG = vm.tag
        val repository = vm.resourceProvider
        
        val result = repository.fetchItem(planId)
        // A failed lookup is only logged. The plan is then fetched below.
        if (result is Failure) {
            logger.error(
                TAG,
                "trackPlanClick() -> Is plan exists Locally | Args planId: $planId | Failed | Cause: ${result.exception}"
            )
        }
        
        
        // Only an explicit true skips the fetch. False, null and failure all fetch.
        val alreadyMarked = result.valueOrNull() == true
        if (!alreadyMarked) {
            vm.navigator.fetchPlan(planId)
        }
        
        
        // first() waits for a single emission and then stops collecting.
        val planMetadata = repository.fetchConfig(planId).first()
        
        when (planMetadata) {
            is Success -> {
                val titleContent = planMetadata.data
                // Any type other than "mm_plans" is reported as a custom plan.
                val planType = if (titleContent.type == "mm_plans") {
                    WorkoutPlanType.MM_PLAN
                } else {
                    WorkoutPlanType.CUSTOM_PLAN
                }
                
                
                // "List" marks where the click came from. trackCarouselPlan sends "Carousel"
                // instead.
                MixpanelEvents.trackPlanClick(
                    planType,
                    titleContent.isPaid,
                    workoutType,
                    "List",
                    titleContent.name,
                    titleContent.id.toString()
                )
            }
            
            is Failure -> {
                logger.error(
                    TAG,
                    "trackPlanClick() -> Get plan by id Locally | Args planId: $planId | Failed | Cause: ${planMetadata.exception}"
                )
            }
        }
    }
    
    
    /**
     * Same steps as trackPlanFromLocal, but on HomeViewModel's planRepository and planLoader.
     */
    suspend fun trackCarouselPlan(planId: String?, vm: HomeViewModel, workoutType: HomeSection) {
        if (planId == null) return
        val logger = vm.logger
        val TAG = vm.tag
        val repository = vm.planRepository
        
        val result = repository.fetchItem(planId)
        if (result is Failure) {
            logger.error(
                TAG,
                "trackPlanClick() -> Is plan exists Locally | Args planId: $planId | Failed | Cause: ${result.exception}"
            )
        }
        
        val alreadyMarked = result.valueOrNull() == true
        if (!alreadyMarked) {
            vm.planLoader.fetchPlan(planId)
        }
        
        
        val planTitle = repository.fetchConfig(planId).first()
        
        when (planTitle) {
            is Success -> {
                val titleContent = planTitle.data
                val planType = if (titleContent.type == "mm_plans") {
                    WorkoutPlanType.MM_PLAN
                } else {
                    WorkoutPlanType.CUSTOM_PLAN
                }
                
                
                MixpanelEvents.trackPlanClick(
                    planType,
                    titleContent.isPaid,
                    workoutType,
                    "Carousel",
                    titleContent.name,
                    titleContent.id.toString()
                )
            }
            
            is Failure -> {
                logger.error(
                    TAG,
                    "trackPlanClick() -> Get plan by id Locally | Args planId: $planId | Failed | Cause: ${planTitle.exception}"
                )
            }
        }
    }
}
