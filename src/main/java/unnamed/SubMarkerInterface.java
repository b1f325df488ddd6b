/*
 * Public marker interface that adds no members to BaseMarkerInterface.
 */
package unnamed;

public interface SubMarkerInterface extends BaseMarkerInterface {
}
