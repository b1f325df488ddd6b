/*
 * Suspends until the data source's syncAll call finishes and returns nothing.
 */
package unnamed

private suspend fun WorkoutDetailsFragment.loadVoid() {
        dataSource.syncAll()
    }
