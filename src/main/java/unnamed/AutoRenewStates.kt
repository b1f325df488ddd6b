package unnamed

/** What the profile screen's auto-renewal button shows (ProfileFetchBlock mode 0); DefaultInstance hides it. */
interface BaseHolder

/** A web subscription that renews by itself: the button cancels the renewal once the user confirms. */
class ConfirmState(@JvmField val callback: ConfirmCallback) : BaseHolder

/** Told that the user confirmed the cancellation. */
fun interface ConfirmCallback {
    fun onConfirmed()
}

/** A store subscription: the button asks support by e-mail to cancel it. */
object ActiveState : BaseHolder

/** The renewal is off: the button says so. */
object DisabledState : BaseHolder
