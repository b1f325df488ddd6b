package unnamed

/**
 * Empty interface; its only content is the InterfaceMarker annotation.
 */
@InterfaceMarker
@ElementMarker
interface AnnotatedMarker
