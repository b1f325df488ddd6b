/*
 * Marks a collection of CollectionEntry values; it adds no members.
 */
package unnamed

interface ItemCollection2 : Collection<CollectionEntry>
