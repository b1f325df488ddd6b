/*
 * Interface with no members that only extends BaseMarker under another name.
 */
package unnamed;

public interface ValueMarker extends BaseMarker {
}
