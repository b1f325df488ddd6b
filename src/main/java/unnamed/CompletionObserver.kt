/*
 * Callback interface for a progress percentage, completion, and failure with a Throwable.
 */
package unnamed

interface CompletionObserver {
    fun onProgress(progressPercent: Int)
    fun onComplete()
    fun onFailure(error: Throwable)
}
