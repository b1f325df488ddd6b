/*
 * SourceBase subtype that declares nothing further.
 */
package unnamed

interface NamedSource : SourceBase
