/*
 * Extends MetadataBase and adds no members of its own.
 */
package unnamed

interface MetadataHolder : MetadataBase
