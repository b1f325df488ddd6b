/*
 * Interface carrying the ps5 annotation that adds no members to cw3.
 */
package unnamed

@ps5
interface ExtendedInterface:cw3
