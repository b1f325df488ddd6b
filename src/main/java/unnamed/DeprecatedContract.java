/*
 * Deprecated public interface with no members, kept only as a marker type.
 */
package unnamed;

@Deprecated
public interface DeprecatedContract {
}
