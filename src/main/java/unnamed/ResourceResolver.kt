/*
 * Contract that returns an xv3 for a pair of string arguments.
 */
package unnamed

interface ResourceResolver {
    fun lookup(first: String, second: String): xv3
}
