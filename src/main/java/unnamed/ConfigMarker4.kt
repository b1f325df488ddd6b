/*
 * Declares an empty marker interface annotated with RuntimeMarkerTwo.
 */
package unnamed

@RuntimeMarkerTwo
public interface ConfigMarker4
