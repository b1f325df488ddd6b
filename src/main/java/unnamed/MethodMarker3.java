/*
 * Documented annotation for methods, kept at runtime and itself marked with MetaMarker; it has no
 * elements, so it only marks.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MetaMarker
public @interface MethodMarker3 {
}
