package unnamed;

/**
 * Empty package-private interface; it declares no members and serves only as a type.
 */
interface MarkerC {}
