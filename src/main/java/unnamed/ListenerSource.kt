/*
 * Interface adding nothing to ViewStateListener; it only gives that type another name.
 */
package unnamed

interface ListenerSource : ViewStateListener
