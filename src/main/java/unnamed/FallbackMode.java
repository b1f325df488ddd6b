/*
 * A three-valued mode with no fields or behavior beyond its constants.
 */
package unnamed;

public enum FallbackMode {
    DISABLED,
    STRICT,
    FALLBACK
}
