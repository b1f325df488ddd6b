package unnamed

interface ResultFetcher {
    /**
     * The return type is Any?, so callers must check or cast the result themselves.
     */
    fun fetch(key: String, callback: FetchCallback): Any?
}
