/*
 * Runtime-visible annotation for annotation types, methods and constructors; it carries one
 * CacheMode, which defaults to DEFAULT.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetMetadata
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ModeSpec {
    CacheMode mode() default CacheMode.DEFAULT;
}
