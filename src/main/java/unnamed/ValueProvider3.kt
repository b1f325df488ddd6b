/*
 * Single-method contract that hands out a GoogleBillingManager.
 */
package unnamed

interface ValueProvider3 {
    fun getValue(): GoogleBillingManager
}
