/*
 * Extends PlanProvider and declares no members of its own.
 */
package unnamed

interface Refreshable : PlanProvider
