/*
 * Marker for type uses and type parameters, kept at run time, shown in Javadoc, and declared a
 * JSR-305 type qualifier nickname.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@javax.annotation.meta.TypeQualifierNickname
@Documented
public @interface TypeUseMarker32 {
}
