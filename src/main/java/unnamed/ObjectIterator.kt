package unnamed

/**
 * Elements are typed as Any, so callers must cast each one.
 */
interface ObjectIterator: Iterator<Any>
