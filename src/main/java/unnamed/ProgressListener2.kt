/*
 * Gives EventSource.Listener another type name and adds no members.
 */
package unnamed

interface ProgressListener2 : EventSource.Listener
