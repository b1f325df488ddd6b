package unnamed

interface RequestHandler2 {

    fun handleEvent(key: ServerTimestamps, challenge: RetryContinuation2): Any?

    fun handleRequest(request: RetryContinuation2): Any?

    fun handleResponse(input: ResponseInput): Any?
}
