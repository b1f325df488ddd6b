/*
 * Declares no members and is visible only inside its package.
 */
package unnamed;

interface CapabilityMarker2 {
}
