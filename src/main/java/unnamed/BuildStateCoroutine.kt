/*
 * Suspends while runInDatabase runs a DatabaseBlock on the storage's underlying database.
 */
package unnamed

suspend fun HomeRepository.buildState() {
    runInDatabase(storage.database.delegate, false, true, DatabaseBlock(23))
}
