/*
 * A callback that receives one SessionDetails result through onResult.
 */
package unnamed

internal interface ResultListener3 {
    fun onResult(result: SessionDetails)
}
