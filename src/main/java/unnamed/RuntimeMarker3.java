/*
 * Documented qualifier annotation kept at runtime, meta-annotated with QualifierMarker; it has no
 * members.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierMarker
public @interface RuntimeMarker3 {
}
