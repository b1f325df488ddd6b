/*
 * Suspends on sync() of the datasource's appConfig and returns its result.
 */
package unnamed

suspend fun fetchPlan(datasource: LocalAnatomyDatasource): Any? = datasource.appConfig.sync()
