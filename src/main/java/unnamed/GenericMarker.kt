/*
 * Empty generic interface whose type parameter has no constraints or members.
 */
package unnamed

interface GenericMarker<T>
