/*
 * Extends ItemCollection2 only, declaring no members of its own.
 */
package unnamed

interface Syncable : ItemCollection2
