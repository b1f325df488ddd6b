/*
 * Interface declaring no members of its own beyond those of BaseMarker.
 */
package unnamed

interface MarkerType : BaseMarker
