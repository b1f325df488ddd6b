/*
 * Runtime-retained, documented marker annotation for type uses and type parameters, carrying the
 * JSR-305 type-qualifier nickname meta-annotation and no members.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@javax.annotation.meta.TypeQualifierNickname
public @interface TypeUseMarker8 {
}
