/*
 * Documented method-parameter annotation, kept at runtime, with one encoded flag that defaults to
 * false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParameter {
	boolean encoded() default false;
}
