/*
 * Declares a public subtype of Markers that adds no members of its own.
 */
package unnamed

public interface ExtraMarkerInterface : Markers
