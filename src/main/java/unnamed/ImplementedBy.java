/*
 * Runtime-retained annotation for types and annotation types. Its value names a class and defaults
 * to NoDefault.class when left out.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ImplementedByMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface ImplementedBy {
  Class<?> value() default NoDefault.class;
}
