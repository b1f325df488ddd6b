/*
 * Declares an empty generic interface whose type parameter is covariant.
 */
package unnamed

interface NodeHolder<out N>
