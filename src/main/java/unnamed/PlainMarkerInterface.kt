/*
 * Empty interface tagged with InterfaceMarker; implementing it adds only the type, no members.
 */
package unnamed

@InterfaceMarker
interface PlainMarkerInterface
