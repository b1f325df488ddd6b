/*
 * Marks annotation types, methods or fields; kept at runtime so reflection can read it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@TargetMetadata
public @interface ToggleableFlag {
    // Unset means true.
    boolean enabled() default true;
}
