package unnamed

/** The exercise history's data source (binding key 66): the local store, its transactions and the server API. */
class ExerciseHistoryDataSource(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val transactionRunner: ProductListBuilder,
    @JvmField val helper: ApiRepository
)
