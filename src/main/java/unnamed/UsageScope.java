/*
 * Package-private annotation for methods, constructors and types, itself marked with
 * AnnotationMarker.
 */
package unnamed;

import unnamed.MethodMarker11.AnnotationMarker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@AnnotationMarker
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@interface UsageScope {
}
