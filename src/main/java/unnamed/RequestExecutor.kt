package unnamed

interface RequestExecutor {
    /**
     * Runs one request for the key, with an untyped result.
     */
    fun execute(
        key: Map<*, *>,
        producer: FetchFunction,
        handler: ResponseHandler,
        scope: RequestContext,
    ): Any
}
