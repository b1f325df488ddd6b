/*
 * An interface that only extends Markers and declares no members itself.
 */
package unnamed

interface ConfigurableSource : Markers
