/*
 * Runtime-retained marker annotation for methods, itself annotated with MethodMeta.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MethodMeta
public @interface MethodAnnotation13 {
}
