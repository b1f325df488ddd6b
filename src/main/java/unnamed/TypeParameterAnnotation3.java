/*
 * Documented, runtime-retained annotation with no elements, allowed on type uses and type
 * parameters and marked as a type-qualifier nickname.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@javax.annotation.meta.TypeQualifierNickname
public @interface TypeParameterAnnotation3 {
}
