/*
 * Declares a callback that receives a single success flag.
 */
package unnamed

interface BoolCallback {
    fun onResult(success: Boolean)
}
