/*
 * Gives ListenerOwner.Listener a top-level name without adding any members.
 */
package unnamed

interface ListenerContract : ListenerOwner.Listener
