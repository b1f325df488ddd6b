/*
 * Declares an interface that adds no members of its own to BaseListener.
 */
package unnamed

interface ExtendedListener2 : BaseListener
