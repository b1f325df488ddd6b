/*
 * Generic interface with two type parameters that adds only MetadataBase as a supertype.
 */
package unnamed

interface TypedPairContract<P, Q> : MetadataBase
