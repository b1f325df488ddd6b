/*
 * Runs three local data-source calls in sequence for one plan. It calls saveProfile with the plan
 * id, syncItems with a rebuilt copy of the plan, and syncList with the input's workouts. Each
 * result is matched against Failed2 and Completed2, and one line is logged under the same tag. No
 * outcome stops the later steps, and the function returns nothing. A result of any other type goes
 * to Unreachable.fail().
 */
package unnamed

suspend fun deletePlanLocally(
    planInput: PlanInput,
    planIndex: Int,
    proxyState: ProxyState,
    planId: String,
) {
    val localDataSource = proxyState.remote
    val logger = proxyState.logger
    val plan = planInput.plan
    // Each listed field is copied unchanged from the input plan, except modifiedAt, which takes
    // planIndex rather than any plan value; e.g. planIndex 3 gives modifiedAt 3.
    val localPlan =
        PlanData(
            planId = plan.planId,
            userId = plan.userId,
            trainerId = plan.trainerId,
            authorId = plan.authorId,
            planTypeId = plan.planTypeId,
            name = plan.name,
            description = plan.description,
            image_url = plan.image_url,
            organizationId = plan.organizationId,
            organizationLevelId = plan.organizationLevelId,
            organizationMemberId = plan.organizationMemberId,
            weeks = plan.weeks,
            days = plan.days,
            isActive = plan.isActive,
            isDeactivated = plan.isDeactivated,
            revisionNumber = plan.revisionNumber,
            modifiedAt = planIndex,
        )
    val workouts = planInput.workouts
    // Only planId is passed here; the rebuilt plan is not used until syncItems.
    when (val planResult = localDataSource.saveProfile(planId)) {
        is Failed2 ->
            logger.logMessage(
                "UpdateSinglePlanUseCase",
                "Delete plan Locally | Args planId: $planId | Success",
                null,
            )

        is Completed2 -> {
            logger.logMessage(
                "UpdateSinglePlanUseCase",
                "Delete plan Locally | Args planId: $planId | Failed | Cause: ${planResult.cause}",
                null,
            )
        }

        else -> {
            // Reached only when the result is neither Failed2 nor Completed2.
            Unreachable.fail()
        }
    }

    // The plan is wrapped in a one-element list, and the log message prints this whole list.
    val plans = listOf(localPlan)
    when (val plans2Result = localDataSource.syncItems(plans)) {
        is Failed2 ->
            logger.logMessage(
                "UpdateSinglePlanUseCase",
                "Update plans Locally | Args plans: $plans | Success",
                null,
            )

        is Completed2 -> {
            logger.logMessage(
                "UpdateSinglePlanUseCase",
                "Update plans Locally | Args plans: $plans | Failed | Cause: ${plans2Result.cause}",
                null,
            )
        }

        else -> {
            Unreachable.fail()
        }
    }

    // The workouts are passed exactly as received in planInput.
    when (val workoutsResult = localDataSource.syncList(workouts)) {
        is Failed2 ->
            logger.logMessage(
                "UpdateSinglePlanUseCase",
                "Update workouts Locally | Args workouts: $workouts | Success",
                null,
            )

        is Completed2 -> {
            logger.logMessage(
                "UpdateSinglePlanUseCase",
                "Update workouts Locally | Args workouts: $workouts | Failed | Cause: ${workoutsResult.cause}",
                null,
            )
        }

        else -> {
            Unreachable.fail()
        }
    }
}
