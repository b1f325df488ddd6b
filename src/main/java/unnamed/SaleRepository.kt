package unnamed

/**
 * The sale and payment source the home screens (HomeViewModel.saleRepository, HomeDetailsViewModel)
 * and the profile screen (MyProfileViewModel's payment gateway) are given. ComponentFactory builds
 * it from the posture data source and the Room transaction runner, or, for the profile, from the
 * API service and the profile use cases. PlanTrackingLoader fetches a clicked plan through it.
 */
class SaleRepository private constructor(
    val postureSource: RemoteDataSource?,
    val transactions: ProductListBuilder?,
    val apiService: ApiService?,
    val profileUseCases: UserProfileUseCases?,
    val logger: LogManager,
) {
    constructor(postureSource: RemoteDataSource, transactions: ProductListBuilder, logger: LogManager) :
        this(postureSource, transactions, null, null, logger)

    constructor(apiService: ApiService, profileUseCases: UserProfileUseCases, logger: LogManager) :
        this(null, null, apiService, profileUseCases, logger)

    /** Loads the plan [planId] from the plan source and stores it with its id, in one transaction. */
    suspend fun fetchPlan(planId: String): Result<Unit>? = transactions?.runInTransaction {
        val plan = postureSource?.loadProfile(planId)?.getOrNull() ?: return@runInTransaction null
        postureSource.syncItems(listOf(plan))
    }
}
