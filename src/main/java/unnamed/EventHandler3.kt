package unnamed

/**
 * An interface that only extends Markers, with an empty body.
 */
interface EventHandler3 : Markers {
}
