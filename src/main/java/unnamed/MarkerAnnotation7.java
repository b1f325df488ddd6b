/*
 * Documented, runtime-retained annotation for type uses and type parameters, marked as a
 * type-qualifier nickname. It also carries the ScopeMarker and ProtocolMarker meta-annotations and
 * has no elements.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ScopeMarker
@ProtocolMarker
@javax.annotation.meta.TypeQualifierNickname
public @interface MarkerAnnotation7 {

}
