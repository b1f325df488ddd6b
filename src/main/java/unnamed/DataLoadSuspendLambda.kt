/*
 * Suspending shortcut that fetches exercises through the repository's transaction runner.
 */
package unnamed

internal suspend fun FilterRepositoryImpl.loadExercises() = transactionRunner.fetchExercises()
