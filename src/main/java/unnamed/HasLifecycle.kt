package unnamed

/**
 * Implementations may return null.
 */
interface HasLifecycle {
    val lifecycle: zw5?
}
