package unnamed

/**
 * Empty annotation class; its only content is the InterfaceMarker annotation.
 */
@InterfaceMarker
@ElementMarker
annotation class AnnotatedMarker
