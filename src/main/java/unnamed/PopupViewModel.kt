package unnamed

/** Whether the sale popup is to show (again), and the trigger whose date and time brought it up. */
data class PopupViewModel(@JvmField val shouldShow: Boolean, @JvmField val saleTrigger: PopUpTrigger?)
