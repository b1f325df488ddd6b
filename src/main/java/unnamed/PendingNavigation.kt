package unnamed

/** A locked carousel item (a recently viewed or a recommended one) that the home opens once it is unlocked. */
class PendingNavigation(@JvmField val item: Any)
