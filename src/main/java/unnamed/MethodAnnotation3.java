/*
 * Documented method annotation, itself marked as a QualifierAnnotation, and kept at run time so
 * reflection can read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@QualifierAnnotation
public @interface MethodAnnotation3 {
}
