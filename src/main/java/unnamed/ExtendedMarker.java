/*
 * Adds no members to TypeSystemVisitor; implementing it only tags a type.
 */
package unnamed;

public interface ExtendedMarker extends TypeSystemVisitor {
}
