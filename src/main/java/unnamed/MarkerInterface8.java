package unnamed;

/**
 * Package-private, so it can only be implemented within this package.
 */
interface MarkerInterface8 {
    // This is just a marker interface
}
