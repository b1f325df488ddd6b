/*
 * Adds no members; implementing it just implies implementing ListenerBase.
 */
package unnamed

interface ExtendedListener : ListenerBase
