/*
 * Marker type that ties an implementer to one HeldComponent type and declares no members.
 */
package unnamed;

public interface ComponentHolder<T extends HeldComponent> {
}
