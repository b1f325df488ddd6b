/*
 * A ValueSpec fixed to Float, adding no members of its own.
 */
package unnamed

interface FloatFlow : ValueSpec<Float>
