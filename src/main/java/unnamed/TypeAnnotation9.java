/*
 * Element-less annotation allowed only on type declarations; with no @Retention it keeps default
 * CLASS retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
public @interface TypeAnnotation9 {
}
