/*
 * Runtime-retained, documented type-use and type-parameter annotation that, as a
 * TypeQualifierNickname carrying @Nullable, stands for a nullable marking.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeAnnotationMarker
@Nullable
@javax.annotation.meta.TypeQualifierNickname
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseAnnotation5 {
}
