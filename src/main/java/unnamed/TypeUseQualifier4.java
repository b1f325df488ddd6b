/*
 * Type-use and type-parameter marker; default retention keeps it in class files, hidden from
 * reflection.
 */
package unnamed;

import unnamed.MethodMarker11.AnnotationMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@AnnotationMarker
@QualifierMarker
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseQualifier4 {
}
