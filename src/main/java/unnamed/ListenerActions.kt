/*
 * Callback set for attach, detach, show and hide transitions.
 */
package unnamed

public interface ListenerActions {
    public fun onAttach()
    public fun onDetach()
    public fun onShow()
    public fun onHide()
}
