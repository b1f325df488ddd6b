/*
 * Declares a single read-only Int value that implementers must provide.
 */
package unnamed

interface IntValueProvider {
    public val value: Int
}
