package unnamed

/**
 * Adds nothing to ProviderHost.Listener; implementers need only its members.
 */
interface Callbacks : ProviderHost.Listener
