/*
 * Annotation with no members, retained at run time and meta-annotated with MetaAnnotation3.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation3
public @interface RuntimeMarker10 {
}
