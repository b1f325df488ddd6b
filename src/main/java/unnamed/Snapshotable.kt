package unnamed

/**
 * Declares no members; it only fixes the two type arguments passed to Saver.
 */
interface Snapshotable<Original, Saveable> : Saver<Original, Saveable>
