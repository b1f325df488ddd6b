/*
 * Deprecated public interface with no members; any use of it draws deprecation warnings.
 */
package unnamed;

@Deprecated
public interface LegacyApi {
}
