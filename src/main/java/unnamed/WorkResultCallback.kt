/*
 * A single-method callback, so a Kotlin lambda can implement it, receiving a work record and its
 * result.
 */
package unnamed

fun interface WorkResultCallback {
    fun onResult(request: WorkSpecRecord, result: ResultData)
}
