/*
 * Deprecated empty interface that has no members to implement.
 */
package unnamed;

@Deprecated
public interface LegacyMarker {
}
