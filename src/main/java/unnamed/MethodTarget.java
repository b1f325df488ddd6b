/*
 * Annotation allowed only on methods; with the default CLASS retention, it is not visible through
 * reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
public @interface MethodTarget {
}
