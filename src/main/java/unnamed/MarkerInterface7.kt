/*
 * An empty interface that carries the ps5 annotation and declares no members.
 */
package unnamed

@ps5
interface MarkerInterface7
