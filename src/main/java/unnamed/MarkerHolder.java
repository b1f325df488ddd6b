/*
 * Package-private interface whose only member is the empty nested JvmMarker.
 */
package unnamed;

interface MarkerHolder {
    interface JvmMarker {}
}
