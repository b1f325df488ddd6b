/*
 * Three constants, ALLOW, PREVENT_WHEN_EMPTY and PREVENT, with no fields or methods of their own.
 */
package unnamed;

public enum NavigationPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
