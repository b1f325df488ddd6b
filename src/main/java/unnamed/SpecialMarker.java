/*
 * Interface with no members that only extends ProtoMarker under a separate name.
 */
package unnamed;

public interface SpecialMarker extends ProtoMarker {
}
