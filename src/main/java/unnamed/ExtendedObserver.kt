/*
 * Interface that adds no members of its own to ExtendedListener.
 */
package unnamed

interface ExtendedObserver : ExtendedListener
