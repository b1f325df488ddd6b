/*
 * Adds no members to ExtendedInterface2.
 */
package unnamed

interface ResourceHolder : ExtendedInterface2
