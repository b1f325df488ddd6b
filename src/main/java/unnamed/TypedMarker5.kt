package unnamed

/**
 * Generic interface with no members; implementing it only marks a type.
 */
interface ContentProviderWithId<T>
