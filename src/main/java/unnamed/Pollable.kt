/*
 * Single-method contract whose poll returns an untyped, nullable value.
 */
package unnamed

interface Pollable<V> {
    fun poll(): Any?
}
