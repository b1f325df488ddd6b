package unnamed;

/**
 * Package-private interface with no members.
 */
interface Tagged5 {
}
