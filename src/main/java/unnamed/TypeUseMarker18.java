/*
 * Documented type-use annotation kept at runtime and declared as a JSR-305 type qualifier
 * nickname, with no members.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@javax.annotation.meta.TypeQualifierNickname
public @interface TypeUseMarker18 {
}
