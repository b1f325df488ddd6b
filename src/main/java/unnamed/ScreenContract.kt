/*
 * Declares a screen-annotated interface that only extends RetainedMarker3, with no members.
 */
package unnamed

@ScreenAnnotation
interface ScreenContract : RetainedMarker3
