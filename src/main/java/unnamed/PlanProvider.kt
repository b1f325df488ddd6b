/*
 * Declares a type that exposes a plan value and holds an empty Listener interface.
 */
package unnamed

interface PlanProvider {

    val plan: Preconditions2

    interface Listener
}
