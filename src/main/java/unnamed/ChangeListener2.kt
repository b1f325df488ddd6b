package unnamed

/** A listener of changes, which Refreshable2 extends and TaggedRunnable holds. */
interface ChangeListener2
