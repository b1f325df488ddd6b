/*
 * Type-use annotation, also allowed on type parameters and kept at runtime, that serves as a
 * JSR-305 type qualifier nickname along with two marker annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@javax.annotation.meta.TypeQualifierNickname
@QualifierMarker
@MarkerMeta
public @interface TypeUseMarker {}
