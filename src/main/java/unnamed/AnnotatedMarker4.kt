/*
 * A marker interface, annotated with ApiMarker, extending ElementContainer.Element.
 */
package unnamed

@ApiMarker
public interface AnnotatedMarker4 : ElementContainer.Element
