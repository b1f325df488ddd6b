/*
 * Marker interface with no members of its own that extends DomainModel.
 */
package unnamed;

public interface DomainMarker extends DomainModel {
}
