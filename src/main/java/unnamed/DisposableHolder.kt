/*
 * Marks a type as Closeable without declaring any members of its own.
 */
package unnamed

interface DisposableHolder : Closeable
