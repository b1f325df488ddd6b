/*
 * Adds nothing beyond SuspendLoader for the same type.
 */
package unnamed

interface Source2<T> : SuspendLoader<T>
