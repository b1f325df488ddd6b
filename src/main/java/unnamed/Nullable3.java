/*
 * Runtime-retained type qualifier nickname for type uses and type parameters, carrying the
 * TypeQualifierMeta meta-annotation.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierMeta
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@javax.annotation.meta.TypeQualifierNickname
public @interface Nullable3 {
}
