package unnamed

/**
 * The sale and payment source the home screens (HomeViewModel.saleRepository, HomeDetailsViewModel)
 * and the profile screen (MyProfileViewModel's payment gateway) are given. ComponentFactory builds
 * it from the posture data source and the Room transaction runner, or, for the profile, from the
 * API service and the profile use cases. The view models hold it; none of them reads it yet.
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
}
