/*
 * Declares an annotation, itself tagged AnnotationMarker, that can be applied to methods,
 * parameters and fields.
 */
package unnamed;

import unnamed.MethodMarker11.AnnotationMarker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@AnnotationMarker
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface MemberAnnotation2 {}
