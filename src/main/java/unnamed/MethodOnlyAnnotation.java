/*
 * Marker annotation allowed only on methods, kept with default class-file retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface MethodOnlyAnnotation {
}
