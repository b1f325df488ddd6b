package unnamed

/** The workouts' data source (binding key 58): the local store joined to the server API. */
class WorkoutRepository(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val helper: ApiRepository
)
