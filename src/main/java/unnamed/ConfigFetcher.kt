package unnamed

/**
 * Each call takes a key and the job that issued it, returning an untyped result.
 */
interface ConfigFetcher {
    fun fetchConfig(key: String, job: FetchConfigJob): Any?
    fun cancelAutoRenew(key: String, job: CancelAutoRenewJob): Any?
}
