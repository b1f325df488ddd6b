/*
 * Meta-annotation that can be placed only on other annotation types; it has no members.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeMarker12 {
}
