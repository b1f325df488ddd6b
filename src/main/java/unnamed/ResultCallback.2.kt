package unnamed

/**
 * Receives the result produced for a single WorkSpecRecord request.
 */
fun interface ResultCallback {
    fun onResult(request: WorkSpecRecord, result: ResultData)
}
