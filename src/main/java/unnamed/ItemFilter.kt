/*
 * Contract pairing a per-Query accept test with a readiness check.
 */
package unnamed

interface ItemFilter {
  fun accepts(item: Query): Boolean
  fun isReady(): Boolean
}
