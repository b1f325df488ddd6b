package unnamed

/**
 * Declares no members of its own; everything comes from Callback.Provider.
 */
interface ResultCallback : Callback.Provider
