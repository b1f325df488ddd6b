/*
 * Two-method callback: onResult gets a CachedResult, and onError gets a Throwable.
 */
package unnamed

interface ResultCallback4 {
    fun onResult(body: CachedResult)
    fun onError(exc: Throwable)
}
