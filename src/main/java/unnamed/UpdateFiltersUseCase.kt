package unnamed

/** Refetches and stores the exercise filters, without comparing timestamps. */
interface UpdateFiltersUseCase {
    suspend fun updateFilters(): Result<Boolean>
}
