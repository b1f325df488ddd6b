/*
 * Runtime-visible annotation for methods, documented in Javadoc and itself carrying
 * MethodMetaAnnotation; it declares no elements.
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
@MethodMetaAnnotation
public @interface MethodAnnotation {}
