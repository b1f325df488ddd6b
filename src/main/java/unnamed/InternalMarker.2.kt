package unnamed

/**
 * Empty and internal, so only code in this module can implement it.
 */
internal interface InternalMarker
