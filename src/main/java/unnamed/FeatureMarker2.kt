/*
 * Declares an empty interface, with no members, annotated with HiltCoroutineScope.
 */
package unnamed

@HiltCoroutineScope
interface FeatureMarker2 {
}
