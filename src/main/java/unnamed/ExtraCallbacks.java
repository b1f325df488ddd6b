/*
 * Marker interface that adds no members to the CallbackMarker type it extends.
 */
package unnamed;

public interface ExtraCallbacks extends CallbackMarker {

}
