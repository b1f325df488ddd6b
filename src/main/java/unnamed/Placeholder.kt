package unnamed

/**
 * Internal and empty, so it is visible only within this module.
 */
internal interface Placeholder
