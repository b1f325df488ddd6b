/*
 * Declares a runtime-visible annotation for type uses and type parameters, registered as a type
 * qualifier nickname.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@javax.annotation.meta.TypeQualifierNickname
public @interface TypeUseMarker11 {
}
