package unnamed

/**
 * Declares no members; it only fixes the two type arguments passed to rg9.
 */
interface Snapshotable<Original, Saveable> : rg9<Original, Saveable>
