/*
 * Reports an outcome: onSuccess with no data, or onFailure with a message.
 */
package unnamed

public interface LifecycleCallback {
  public fun onSuccess()

  public fun onFailure(error: String)
}
