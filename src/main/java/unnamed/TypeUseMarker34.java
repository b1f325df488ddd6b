/*
 * Documented, runtime-retained annotation with no elements, for type uses and type parameters,
 * itself marked with ob2, sja and dj8.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ob2
@sja
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@dj8
public @interface TypeUseMarker34 {}
