/*
 * Adds to BaseCallback a failure hook that receives the Throwable.
 */
package unnamed

interface ThrowableCallback : BaseCallback {
    fun onFailure(error: Throwable)
}
