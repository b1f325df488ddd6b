/*
 * Marker interface, generic over an annotation type, with no members.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationFilter<A extends Annotation> {
}
